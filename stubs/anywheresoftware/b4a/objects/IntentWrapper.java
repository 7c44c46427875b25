// Stands in for the B4A runtime: intent wrapper.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_EDIT = Intent.ACTION_EDIT;
    public static final String ACTION_SEND = Intent.ACTION_SEND;
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;
    public static final String EXTRA_TEXT = Intent.EXTRA_TEXT;

    /** uri "" means no data. */
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof CharSequence)
            getObject().putExtra(name, value.toString());
        else if (value instanceof android.os.Parcelable)
            getObject().putExtra(name, (android.os.Parcelable) value);
        else
            getObject().putExtra(name, (Serializable) value);
    }

    /** "package/class" sets the component; a bare package limits the intent to that package. */
    public void SetComponent(String component) {
        if (component.contains("/"))
            getObject().setComponent(android.content.ComponentName.unflattenFromString(component));
        else
            getObject().setPackage(component);
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public void SetType(String type) {
        Intent i = getObject();
        i.setDataAndType(i.getData(), type);
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
