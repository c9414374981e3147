// Replacement of the B4A runtime: calls methods and reads fields of the wrapped object by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the current activity (of ba, or of the activity BA shared with it). */
    public JavaObject InitializeContext(BA ba) {
        Object a = ba.getCurrentActivity();
        setObject(a != null ? a : ba.context);
        return this;
    }

    /** The first method with this name and number of parameters, in the class or a superclass. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object o = getObject();
        int n = args == null ? 0 : args.length;
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterTypes().length == n) {
                    m.setAccessible(true);
                    return m.invoke(o, BA.convertArgs(m.getParameterTypes(), args));
                }
            }
        }
        throw new NoSuchMethodException(method);
    }

    public Object GetField(String field) throws Exception {
        Object o = getObject();
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(field);
    }

    public JavaObject GetFieldJO(String field) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(GetField(field));
        return jo;
    }
}
