// Replacement of the B4A runtime: wrapper of a java.util.Map.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("rawtypes")
public class Map extends AbsObjectWrapper<java.util.Map> {

    /** The value stored under key, or null. */
    public Object Get(Object key) {
        return getObject().get(key);
    }

    /** The map kept in insertion order that the runtime creates. */
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }
}
