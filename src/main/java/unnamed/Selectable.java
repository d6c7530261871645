/*
 * Lets an item report whether it is currently selected and change that state.
 */
package unnamed;

public interface Selectable {
    boolean isSelected();

    void setSelected(boolean selected);
}
