// Stands in for the B4A JavaObject library (anywheresoftware.b4j.object.JavaObject): reflection on a wrapped object or class.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the current activity of ba's process if there is one, else ba's own context. */
    public JavaObject InitializeContext(BA ba) {
        BA p = ba.processBA != null ? ba.processBA : ba;
        Object o = ba.activity;
        if (o == null && p.sharedProcessBA != null && p.sharedProcessBA.activityBA != null
                && p.sharedProcessBA.activityBA.get() != null)
            o = p.sharedProcessBA.activityBA.get().activity;
        setObject(o != null ? o : ba.context);
        return this;
    }

    /** Wraps a class (nested classes may be named with '.') for static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        for (Constructor<?> c : classFor(className).getConstructors())
            if (fits(c.getParameterTypes(), args)) {
                setObject(c.newInstance(args));
                return this;
            }
        throw new NoSuchMethodException(className + " constructor");
    }

    /** Runs a method by name; on a wrapped class, a static method. Arguments pick the overload. */
    public Object RunMethod(String name, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> k = cls; k != null; k = k.getSuperclass())
            for (Method m : k.getMethods())
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args) && m.trySetAccessible())
                    return m.invoke(target instanceof Class ? null : target, args);
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] params) throws Exception {
        return wrap(RunMethod(name, params));
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Field f = (target instanceof Class ? (Class<?>) target : target.getClass()).getField(name);
        return f.get(target instanceof Class ? null : target);
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        return wrap(GetField(name));
    }

    /**
     * A proxy implementing the interface: each call raises eventName_event with (method name, args)
     * on the main thread, sent by the wrapped object, and returns defaultValue.
     */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultValue)
            throws ClassNotFoundException {
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        final Object sender = getObject();
        InvocationHandler h = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method m, Object[] args) {
                if (m.getDeclaringClass() == Object.class) {
                    if (m.getName().equals("equals"))
                        return proxy == args[0];
                    return m.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : event;
                }
                ba.raiseEventFromUI(sender, event, new Object[]{m.getName(), args == null ? new Object[0] : args});
                return defaultValue;
            }
        };
        Class<?> iface = classFor(interfaceName);
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, h);
    }

    private static JavaObject wrap(Object o) {
        JavaObject jo = new JavaObject();
        jo.setObject(o);
        return jo;
    }

    /** "a.b.Outer.Inner" is tried as a.b.Outer$Inner when the plain name is not found. */
    private static Class<?> classFor(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null ? types[i].isPrimitive() : !box(types[i]).isInstance(args[i]))
                return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive())
            return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        if (c == boolean.class) return Boolean.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }
}
