// Stands in for the B4A MaterialDialogs library (de.amberhome.materialdialogs): builds and shows a
// com.afollestad.materialdialogs.MaterialDialog and raises <event>_onshow(dialog),
// <event>_buttonpressed(dialog, action) and <event>_customviewready(dialog, panel, height).
package de.amberhome.materialdialogs;

import android.graphics.Typeface;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Each setter passes its value to the wrapped MaterialDialog.Builder, and the int theme and
 * gravity arguments index those enums by ordinal; the custom view is a panel forced to the given
 * height, which goes to customviewready after its first layout.
 */
public class MaterialDialogBuilderWrapper extends AbsObjectWrapper<MaterialDialog.Builder> {
    public static final int THEME_DARK = com.afollestad.materialdialogs.Theme.DARK.ordinal();
    public static final int GRAVITY_END = GravityEnum.END.ordinal();
    private BA ba;
    private String eventName;
    private MaterialDialogWrapper shown;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new MaterialDialog.Builder(ba.context));
    }

    public MaterialDialogBuilderWrapper Title(CharSequence s) { getObject().title(s); return this; }
    public MaterialDialogBuilderWrapper Content(CharSequence s) { getObject().content(s); return this; }
    public MaterialDialogBuilderWrapper PositiveText(CharSequence s) { getObject().positiveText(s); return this; }
    public MaterialDialogBuilderWrapper NeutralText(CharSequence s) { getObject().neutralText(s); return this; }
    public MaterialDialogBuilderWrapper BackgroundColor(int c) { getObject().backgroundColor(c); return this; }
    public MaterialDialogBuilderWrapper TitleColor(int c) { getObject().titleColor(c); return this; }
    public MaterialDialogBuilderWrapper ContentColor(int c) { getObject().contentColor(c); return this; }
    public MaterialDialogBuilderWrapper PositiveColor(int c) { getObject().positiveColor(c); return this; }
    public MaterialDialogBuilderWrapper NeutralColor(int c) { getObject().neutralColor(c); return this; }
    public MaterialDialogBuilderWrapper Typeface(Typeface titleAndButtons, Typeface content) {
        getObject().typeface(titleAndButtons, content); return this;
    }
    public MaterialDialogBuilderWrapper Theme(int t) { getObject().theme(com.afollestad.materialdialogs.Theme.values()[t]); return this; }
    public MaterialDialogBuilderWrapper Progress(boolean indeterminate, int max) { getObject().progress(indeterminate, max); return this; }
    public MaterialDialogBuilderWrapper ProgressIndeterminateStyle(boolean horizontal) {
        getObject().progressIndeterminateStyle(horizontal); return this;
    }
    public MaterialDialogBuilderWrapper MaxIconSize(int px) { getObject().maxIconSize(px); return this; }
    public MaterialDialogBuilderWrapper InputType(int type) { getObject().inputType(type); return this; }
    public MaterialDialogBuilderWrapper ContentGravity(int g) { getObject().contentGravity(GravityEnum.values()[g]); return this; }
    public MaterialDialogBuilderWrapper ButtonsGravity(int g) { getObject().buttonsGravity(GravityEnum.values()[g]); return this; }
    public MaterialDialogBuilderWrapper TitleGravity(int g) { getObject().titleGravity(GravityEnum.values()[g]); return this; }
    public MaterialDialogBuilderWrapper ItemsGravity(int g) { getObject().itemsGravity(GravityEnum.values()[g]); return this; }
    public MaterialDialogBuilderWrapper ButtonStackedGravity(int g) { getObject().btnStackedGravity(GravityEnum.values()[g]); return this; }

    /** A panel of the given height in px; it is given to <event>_customviewready once the shown dialog lays it out. */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, final int height) {
        final BALayout panel = new BALayout(ba.context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        };
        panel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                v.getLayoutParams().width = v.getWidth();
                v.getLayoutParams().height = v.getHeight();
                v.post(new Runnable() {
                    public void run() {
                        ba.raiseEvent(shown, eventName + "_customviewready", shown,
                                AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel), height);
                    }
                });
            }
        });
        getObject().customView(panel, wrapInScrollView);
        return this;
    }

    public void Show() {
        final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
        shown = dialog;
        getObject().showListener(d -> ba.raiseEvent(dialog, eventName + "_onshow", dialog));
        getObject().onAny((d, which) -> ba.raiseEvent(dialog, eventName + "_buttonpressed", dialog, which.name()));
        dialog.setObject(getObject().build());
        dialog.getObject().show();
    }
}
