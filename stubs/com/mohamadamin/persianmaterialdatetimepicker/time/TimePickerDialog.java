// Stand-in for TimePickerDialog of the PersianMaterialDateTimePicker fork (not served by any
// registry): a platform DialogFragment with hour and minute wheels, OK and cancel; OK hands the
// chosen hour (0-23) and minute to the OnTimeSetListener.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the whole dialog in onCreateDialog from plain LinearLayouts and TextViews, with none of
 * the library's time header or keyboard entry, and it ignores savedInstanceState, so a fragment
 * the system recreates starts with default fields: hour 0, minute 0 and no listener.
 */
public class TimePickerDialog extends DialogFragment implements TimePickerController {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener listener;
    private DialogInterface.OnCancelListener onCancelListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private int hour, minute;
    private boolean is24HourMode, themeDark, vibrate = true;
    private int accentColor = 0xFF009688;
    private String okText = "تایید", cancelText = "انصراف", title, typeface;
    private RadialPickerLayout timePicker;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hour = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context c = getActivity();
        Typeface font = typeface == null ? null : Typeface.createFromAsset(c.getAssets(), typeface);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        root.setBackgroundColor(themeDark ? 0xFF424242 : Color.WHITE);
        if (title != null) root.addView(text(c, title, font));
        timePicker = new RadialPickerLayout(c, this);
        timePicker.setTime(hour, minute);
        root.addView(timePicker);
        LinearLayout buttons = new LinearLayout(c);
        TextView cancel = text(c, cancelText, font), ok = text(c, okText, font);
        cancel.setOnClickListener(v -> getDialog().cancel());
        ok.setOnClickListener(v -> {
            hour = timePicker.getHours();
            minute = timePicker.getMinutes();
            if (listener != null) listener.onTimeSet(timePicker, hour, minute);
            dismiss();
        });
        buttons.addView(ok);
        buttons.addView(cancel);
        root.addView(buttons);
        Dialog dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        return dialog;
    }

    private TextView text(Context c, String s, Typeface font) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextColor(accentColor);
        t.setTextSize(18);
        t.setPadding(40, 30, 40, 30);
        if (font != null) t.setTypeface(font);
        return t;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) onCancelListener.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setStartTime(int hourOfDay, int minute) {
        hour = hourOfDay;
        this.minute = minute;
    }

    public void setTitle(String text) {
        title = text;
    }

    public String getTitle() {
        return title;
    }

    public void setThemeDark(boolean dark) {
        themeDark = dark;
    }

    @Override
    public boolean isThemeDark() {
        return themeDark;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    @Override
    public int getAccentColor() {
        return accentColor;
    }

    public void setOkText(String text) {
        okText = text;
    }

    public void setCancelText(String text) {
        cancelText = text;
    }

    public void vibrate(boolean on) {
        vibrate = on;
    }

    @Override
    public void tryVibrate() {
        // The library drives the device vibrator itself, rate-limited and only when the system
        // haptic setting is on; this stub only asks the wheel layout for clock-tick haptic
        // feedback.
        if (vibrate) timePicker.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    @Override
    public boolean is24HourMode() {
        return is24HourMode;
    }

    /** This picker offers no way to disable a half of the day. */
    @Override
    public boolean isAmDisabled() {
        return false;
    }

    @Override
    public boolean isPmDisabled() {
        return false;
    }

    /** Asset file name of the font of the title and buttons, e.g. "iran.ttf". */
    public void setTypeface(String name) {
        typeface = name;
    }
}
