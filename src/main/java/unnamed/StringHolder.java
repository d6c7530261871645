package unnamed;

/**
 * Mutable holder for a String value.
 *
 */
public class StringHolder {
    /**
     * Lets a callee hand back a string by assigning this field.
     */
    public String value;
}
