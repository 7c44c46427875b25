/*
 * Wraps a Persian time picker dialog for B4A code. Initialize builds the dialog with a start time
 * and 24-hour flag and attaches set, cancel and dismiss listeners. Each listener raises a
 * lower-cased event only when a matching sub exists. The other methods forward styling and text to
 * the dialog, except getHour and getMinute. Those two read a calendar created with this wrapper
 * rather than the picked time.
 */
package com.dortenex.datetimepicker;

import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mohamadamin.persianmaterialdatetimepicker.time.AmPmCirclesView;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialTextsView;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

@BA.Author("Jane Doe")
@BA.ShortName("PersianMaterialTimePicker")
public class PersianMaterialTimePickerWrapper extends AbsObjectWrapper<TimePickerDialog> {
  /**
   * Null until Initialize runs, so every method that uses it requires Initialize to be called
   * first.
   */
  private TimePickerDialog timePickerDialog;
  private PersianCalendar persianCalendar = new PersianCalendar();
  private BA ba;
  private String eventName;
  
  public void Initialize(final BA ba, String EventName, int Hour, int Minute, Boolean Is24HourMode) {
    
    this.ba = ba;
    // Event sub names are built as this lower-cased prefix plus a fixed suffix, e.g. "Clock" gives
    // "clock_ontimeset".
    this.eventName = EventName.toLowerCase(BA.cul);
    timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
          if (ba.subExists(eventName + "_ontimeset")) {
            // Hour and minute reach the event exactly as the listener received them, with no
            // shift.
            ba.raiseEventFromDifferentThread(ba.context, null, 0, eventName + "_ontimeset", true, new Object[] {hourOfDay, minute});
          }
        }
      }, Hour, Minute, Is24HourMode);
    timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
          if (ba.subExists(eventName + "_oncancel")) {
            ba.raiseEventFromDifferentThread(ba.context, null, 0, eventName + "_oncancel", true, new Object[] {});
          }
        }
      });
    timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
          if (ba.subExists(eventName + "_ondismiss")) {
            ba.raiseEventFromDifferentThread(ba.context, null, 0, eventName + "_ondismiss", true, new Object[] {});
          }
        }
      });
    
  }
  
  public void Show(String Tag) {
    // The dialog needs an activity in ba to obtain its fragment manager, and Tag names the shown
    // fragment.
    timePickerDialog.show(ba.activity.getFragmentManager(), Tag);
  }
  
  public void setTitle(String Title) {
    timePickerDialog.setTitle(Title);
  }
  
  public void setThemeDark(boolean DarkTheme) {
    timePickerDialog.setThemeDark(DarkTheme);
  }
  
  public void setStartTime(int Hour, int Minute) {
    timePickerDialog.setStartTime(Hour, Minute);
  }
  
  public boolean isThemeDark() {
    return timePickerDialog.isThemeDark();
  }
  
  public String getTitle() {
    return timePickerDialog.getTitle();
  }
  
  public int getHour() {
    // Reads the hour of the Date from the calendar created with this wrapper, not the hour chosen
    // in the dialog.
    return persianCalendar.getTime().getHours();
  }
  
  public int getMinute() {
    return persianCalendar.getTime().getMinutes();
  }
  
  public void vibrate(boolean vibrate) {
    timePickerDialog.vibrate(vibrate);
  }
  
  public void setOkText(String OkText) {
    timePickerDialog.setOkText(OkText);
  }
  
  public void setCancelText(String CancelText) {
    timePickerDialog.setCancelText(CancelText);
  }
  
  public void setAccentColor(int AccentColor) {
    timePickerDialog.setAccentColor(AccentColor);
  }
  
  public int getAccentColor() {
    return timePickerDialog.getAccentColor();
  }
  
  public void setTypeface(String typeface) {
    timePickerDialog.setTypeface(typeface);
    // Static setters on the view classes, so the typeface is set at class level for all instances
    // of those views.
    AmPmCirclesView.setTypeface(typeface);
    RadialTextsView.setTypeface(typeface);
  }
}
