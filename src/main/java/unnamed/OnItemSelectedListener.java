/*
 * Callback that receives the index of a chosen item.
 */
package unnamed;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
