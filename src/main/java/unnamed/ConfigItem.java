/*
 * Holds one named setting in an integer category whose value is either an int or a String.
 * valueType records which of the two fields holds the value.
 */
package unnamed;

public class ConfigItem {
    public static final int VALUE_TYPE_INT = 0;
    public static final int VALUE_TYPE_STRING = 1;
    int category;
    String name;
    int valueInt;
    String valueString;
    /**
     * Defaults to the int type until a constructor or setter changes it.
     */
    int valueType = VALUE_TYPE_INT;

    public ConfigItem(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.valueInt = value;
        this.valueType = VALUE_TYPE_INT;
    }

    public ConfigItem(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.valueString = value;
        this.valueType = VALUE_TYPE_STRING;
    }

    public int getCategory() {
        return this.category;
    }

    public String getName() {
        return this.name;
    }

    public int getValueInt() {
        return this.valueInt;
    }

    public String getValueString() {
        return this.valueString;
    }

    public int getValueType() {
        return this.valueType;
    }

    public void setCategory(int category2) {
        this.category = category2;
    }

    public void setName(String name2) {
        this.name = name2;
    }

    /**
     * Switching the value kind leaves the other field's old content in place.
     */
    public void setValueInt(int value) {
        this.valueInt = value;
        this.valueType = VALUE_TYPE_INT;
    }

    public void setValueString(String value) {
        this.valueString = value;
        this.valueType = VALUE_TYPE_STRING;
    }

    /**
     * Changes only the tag, so it can point at a field that was never set and still reads 0 or
     * null.
     */
    public void setValueType(int valueType2) {
        this.valueType = valueType2;
    }
}
