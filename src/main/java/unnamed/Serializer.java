/*
 * Declares converting a value plus checking which classes are supported.
 */
package unnamed;

public interface Serializer { Object serialize(Object value); boolean supports(Class<?> clazz); }
