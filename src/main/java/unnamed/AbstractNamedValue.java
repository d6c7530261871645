/*
 * Abstract base for NamedValue types, keeping a name and an untyped value in protected, mutable
 * fields.
 */
package unnamed;

public abstract class AbstractNamedValue implements NamedValue {

    protected String name;

    protected Object value;

    public AbstractNamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
