/*
 * Fills the window with one large TextView, builds the two BA objects the picker wrapper needs,
 * and shows the picker at once. The chosen time comes back through the static sub
 * _picker_ontimeset.
 */
package com.dortenex.datetimepicker.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.dortenex.datetimepicker.PersianMaterialTimePickerWrapper;

/**
 * Example of the time picker library: shows the picker at once and prints the time the user
 * chooses (sub picker_OnTimeSet).
 */
public class TimePickerExample extends Activity {
    /**
     * Static so the static sub can reach it; it holds the view of the latest onCreate.
     */
    static TextView label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label = new TextView(this);
        label.setTextSize(32);
        setContentView(label);
        // activityBA is given processBA as its parent, so processBA has to exist first.
        BA processBA = new BA(getApplicationContext(), null, null, getPackageName(), getClass().getName());
        processBA.loadHtSubs(getClass());
        BA activityBA = new BA(this, null, processBA, getPackageName(), getClass().getName());
        PersianMaterialTimePickerWrapper picker = new PersianMaterialTimePickerWrapper();
        picker.Initialize(activityBA, "picker", picker.getHour(), picker.getMinute(), true);
        picker.setTitle("انتخاب زمان");
        picker.setThemeDark(true);
        picker.Show("picker");
    }

    public static String _picker_ontimeset(int hourOfDay, int minute) {
        // %02d pads each part to two digits: hour 9 and minute 5 give 09:05.
        String time = String.format("%02d:%02d", hourOfDay, minute);
        System.out.println("Chosen time: " + time);
        label.setText(time);
        return "";
    }
}
