// Stand-in for DatePickerDialog of the PersianMaterialDateTimePicker fork (not served by any
// registry): a platform DialogFragment with wheels for the Persian year, month and day, OK and
// cancel; OK hands the chosen date (month 0-11) to the OnDateSetListener.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private DialogInterface.OnCancelListener onCancelListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private int year, month, day;
    private int minYear = 1350, maxYear = 1450;
    private boolean themeDark, vibrate = true, yearPickerFirst, dismissOnPause, autoDismiss;
    private int accentColor = 0xFF009688;
    private String okText = "تایید", cancelText = "انصراف", title, typeface;
    private YearPickerView yearView;
    private MonthView monthView;
    private SimpleMonthView dayView;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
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
        yearView = new YearPickerView(c, minYear, maxYear);
        yearView.setValue(year);
        monthView = new MonthView(c);
        monthView.setMinValue(0);
        monthView.setMaxValue(11);
        monthView.setDisplayedValues(PersianCalendar.MONTH_NAMES);
        monthView.setValue(month);
        dayView = new SimpleMonthView(c);
        dayView.setMonth(yearView.getValue(), month);
        dayView.setValue(day);
        LinearLayout wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        // Left to right, so that a right-to-left reader meets the day first (or the year first).
        NumberPicker[] order = yearPickerFirst ? new NumberPicker[] {dayView, monthView, yearView}
                : new NumberPicker[] {yearView, monthView, dayView};
        for (NumberPicker wheel : order) {
            wheel.setTextColor(themeDark ? Color.WHITE : Color.BLACK);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                tryVibrate();
                dayView.setMonth(yearView.getValue(), monthView.getValue());
            });
            wheels.addView(wheel);
        }
        dayView.setOnScrollListener((view, state) -> {
            if (autoDismiss && state == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) dateSet();
        });
        root.addView(wheels);
        LinearLayout buttons = new LinearLayout(c);
        TextView cancel = text(c, cancelText, font), ok = text(c, okText, font);
        cancel.setOnClickListener(v -> getDialog().cancel());
        ok.setOnClickListener(v -> dateSet());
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

    private void dateSet() {
        year = yearView.getValue();
        month = monthView.getValue();
        day = Math.min(dayView.getValue(), PersianCalendar.getMonthLength(year, month));
        if (listener != null) listener.onDateSet(this, year, month, day);
        dismiss();
    }

    void tryVibrate() {
        if (vibrate) getDialog().getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dismissOnPause) dismiss();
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

    public void setYearRange(int startYear, int endYear) {
        minYear = startYear;
        maxYear = endYear;
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public void setThemeDark(boolean dark) {
        themeDark = dark;
    }

    public boolean isThemeDark() {
        return themeDark;
    }

    /** The wheels show no weeks, so the first day of the week changes nothing here. */
    public void setFirstDayOfWeek(int dayOfWeek) {
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setOkText(String text) {
        okText = text;
    }

    public void setCancelText(String text) {
        cancelText = text;
    }

    public void setTitle(String text) {
        title = text;
    }

    public void vibrate(boolean on) {
        vibrate = on;
    }

    public void showYearPickerFirst(boolean first) {
        yearPickerFirst = first;
    }

    public void dismissOnPause(boolean on) {
        dismissOnPause = on;
    }

    /** Picking a day on its wheel then counts as OK. */
    public void autoDismiss(boolean on) {
        autoDismiss = on;
    }

    /** Asset file name of the font of the title and buttons, e.g. "iran.ttf". */
    public void setTypeface(String name) {
        typeface = name;
    }
}
