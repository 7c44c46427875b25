// Stands in for the B4A MaterialDialogs library (de.amberhome.materialdialogs): a shown
// com.afollestad.materialdialogs.MaterialDialog, as passed to the builder's events.
package de.amberhome.materialdialogs;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogWrapper extends AbsObjectWrapper<MaterialDialog> {
    /** The action string given to <event>_buttonpressed. */
    public static final String ACTION_POSITIVE = DialogAction.POSITIVE.name();
    public static final String ACTION_NEUTRAL = DialogAction.NEUTRAL.name();

    /** Closes the dialog; a wrapper that never got a dialog does nothing. */
    public void Dismiss() {
        if (getObject() != null)
            getObject().dismiss();
    }
}
