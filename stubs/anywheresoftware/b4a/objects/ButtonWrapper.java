// Stands in for the B4A runtime: button wrapper.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new Button(ba.context));
    }
}
