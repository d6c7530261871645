/*
 * Abstract DataSource base that holds a reflection Type and a raw byte array, both set by the
 * constructor.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class TypedData implements DataSource {

    protected Type type;
    protected byte[] data;

    public TypedData(Type type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
