package unnamed;

public interface Serializer { Object serialize(Object value); boolean isEnumType(Class<?> clazz); }
