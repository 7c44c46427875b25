/*
 * Queries that a time picker controller answers about vibration, dark theme, accent colour,
 * 24-hour mode and disabled AM or PM.
 */
package com.mohamadamin.persianmaterialdatetimepicker.time;

public interface TimePickerController {

    void tryVibrate();

    boolean isThemeDark();

    int getAccentColor();

    boolean is24HourMode();

    boolean isAmDisabled();

    boolean isPmDisabled();
}
