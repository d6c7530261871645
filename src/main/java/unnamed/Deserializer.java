/*
 * Declares one method converting a value toward a given reflective Type.
 */
package unnamed;

public interface Deserializer { Object deserialize(Object value, java.lang.reflect.Type type); }
