/*
 * Converts between Java collections and org.json.alipay.a objects. serialize turns each element
 * into a list entry through ObjectConverter.toJson. deserialize builds an empty collection that
 * fits the target type and fills it by converting each entry with ObjectDeserializer, using the
 * declared element type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionAdapter implements Serializer, Deserializer {
    /**
     * Checks run in order, so an interface gets the first matching class: Set gets a HashSet,
     * SortedSet gets a TreeSet, List gets an ArrayList.
     */
    private static Collection<Object> createCollection(Class<?> clazz, Type type) {
        Collection<Object> collection;
        if (clazz == AbstractCollection.class || clazz == Collection.class) {
            collection = new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<Object>();
        } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<Object>();
        } else if (clazz.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet<Object>();
        } else if (clazz.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(EnumSet.class)) {
        	// EnumSet needs its element class, which is taken from the first type argument when
        	// the type is parameterized.
        	Class classTmp = Object.class;
        	if(type instanceof ParameterizedType) {
        		Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
                classTmp = (Class<?>) itemType;
        	}
            collection = EnumSet.noneOf(classTmp);
        } else {
            try {
                // Any other type needs an accessible no-arg constructor; failure becomes an
                // IllegalArgumentException.
                collection = (Collection<Object>) clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + clazz.getName());
            }
        }
        return collection;
    }

    @Override
    public Object serialize(Object object) {
        // The result is always an ArrayList, whatever the input type, in the source's iteration
        // order.
        List<Object> list = new ArrayList<Object>();
        @SuppressWarnings("unchecked")
        Iterable<Object> collection = (Iterable<Object>) object;
        for (Object o : collection) {
            list.add(ObjectConverter.toJson(o));
        }
        return list;
    }

    @Override
    public Object deserialize(Object obj, Type targetType) {
        // Only the exact class is accepted, not subclasses; anything else returns null.
        if(!obj.getClass().equals(org.json.alipay.a.class))
            return null;

        Class<?> clazz = TypeUtils.getRawClass(targetType);
        org.json.alipay.a list = (org.json.alipay.a) obj;
        Collection<Object> collection = createCollection(clazz, targetType);

        // The collection is created before this check, but a raw target type still fails because
        // no element type can be read.
        if(targetType instanceof ParameterizedType) {
            Type itemType = ((ParameterizedType) targetType).getActualTypeArguments()[0];
            for (int i = 0; i < list.a(); i++) {
                // For List<Integer>, each entry is requested from ObjectDeserializer as Integer.
                collection.add(
                        ObjectDeserializer.deserialize(list.a(i), itemType));
            }
        } else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }

        return collection;
    }

    @Override
    public boolean supports(Class<?> clazz) {
        // Any Collection implementation or subinterface qualifies; Map does not.
        return Collection.class.isAssignableFrom(clazz);
    }
}
