// Stands in for the B4A Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection): method calls on Target.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;
import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** One-argument call; the argument text is turned into the named type ("java.lang.boolean" is the primitive). */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        if (type.equals("java.lang.boolean"))
            return Target.getClass().getMethod(method, boolean.class).invoke(Target, Boolean.parseBoolean(arg));
        return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, arg);
    }
}
