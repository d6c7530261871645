/*
 * Maps enum constants to their declared names and back, claiming every enum type.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumCodec implements Serializer, Deserializer {

    @Override
    public final Object serialize(Object value) {
        return ((Enum) value).name();
    }

    @Override
    public final Object deserialize(Object value,
                                    Type type) {
        // Enum.valueOf needs an exact, case-sensitive name and throws IllegalArgumentException for
        // unknown text.
        return Enum.valueOf((Class) type, value.toString());
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Enum.class.isAssignableFrom(clazz);
    }

}
