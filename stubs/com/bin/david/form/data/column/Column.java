// Stand-in for SmartTable 2.2 (com.github.huangyanbin:SmartTable, served only by JitPack):
// one column: its title, the bean field (name, or a dotted path) its cells are read from,
// and an optional format. The table fills its values from the rows (getDatas()); a field
// the row type lacks gives empty cells.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Column<T> {

    private String columnName;
    private String fieldName;
    private IFormat<T> format;
    private final List<T> datas = new ArrayList<>();

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, null);
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.format = format;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public IFormat<T> getFormat() {
        return format;
    }

    public void setFormat(IFormat<T> format) {
        this.format = format;
    }

    /** The cell values, one per row, as read by the last fillData. */
    public List<T> getDatas() {
        return datas;
    }

    /** Reads this column's field from every row. */
    @SuppressWarnings("unchecked")
    public void fillData(List<?> rows) {
        datas.clear();
        if (rows == null) {
            return;
        }
        for (Object row : rows) {
            datas.add((T) readField(row, fieldName));
        }
    }

    private static Object readField(Object target, String path) {
        Object value = target;
        for (String name : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            Field field = findField(value.getClass(), name);
            if (field == null) {
                return null;
            }
            try {
                field.setAccessible(true);
                value = field.get(value);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return value;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    /** The text of a value: through the format if there is one, else its toString ("" for null). */
    public String format(T t) {
        if (format != null) {
            return format.format(t);
        }
        return t == null ? "" : t.toString();
    }

    /** The text of the cell in the given row, or "" past the last row. */
    public String format(int position) {
        return position >= 0 && position < datas.size() ? format(datas.get(position)) : "";
    }
}
