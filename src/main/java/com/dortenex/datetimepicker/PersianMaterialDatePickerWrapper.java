/*
 * Wraps a Persian date picker dialog so a B4A program can create, style and show it and receive
 * its results as events. Initialize must run first: it builds the dialog and wires three listeners
 * that each raise an event only if a sub with the matching name exists. After that, the setters
 * and getters forward to the dialog. The Persian year, month, day and name getters read the
 * calendar and converter objects created with this wrapper, not the date picked in the dialog.
 */
package com.dortenex.datetimepicker;

import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.date.MonthView;
import com.mohamadamin.persianmaterialdatetimepicker.date.SimpleMonthView;
import com.mohamadamin.persianmaterialdatetimepicker.date.YearPickerView;
import com.mohamadamin.persianmaterialdatetimepicker.utils.JDF;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

@BA.Author("Jane Doe")
@BA.ShortName("PersianMaterialDatePicker")
@BA.Version(3.0f)
public class PersianMaterialDatePickerWrapper extends AbsObjectWrapper<DatePickerDialog> {
  /**
   * Null until Initialize runs, so every dialog method called before Initialize throws
   * NullPointerException.
   */
  private DatePickerDialog datePickerDialog;
  /**
   * Created when the wrapper is built and read only by the weekday and month name getters.
   */
  private PersianCalendar persianCalendar = new PersianCalendar();
  private JDF jdfConverter = new JDF();
  private BA ba;
  private String eventName;
  
  public void Initialize(final BA ba, String EventName, int Year, int Month, int DayOfMonth) {
    this.ba = ba;
    // Lower-casing the prefix builds every event name from it, e.g. "Picker" gives
    // "picker_ondateset".
    eventName = EventName.toLowerCase(BA.cul);
    datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
          // Checking subExists first means a missing handler sub is skipped quietly instead of
          // being raised.
          if (ba.subExists(eventName + "_ondateset")) {
            // The listener's month is shifted up by one, so a month of 0 reaches the event as 1,
            // while the Month passed to Initialize goes to the dialog unshifted.
            ba.raiseEventFromDifferentThread(ba.context, null, 0, eventName + "_ondateset", true, new Object[] {year, monthOfYear + 1, dayOfMonth});
          }
        }
      }, Year, Month, DayOfMonth);
    datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
          if (ba.subExists(eventName + "_oncancel")) {
            ba.raiseEventFromDifferentThread(ba.context, null, 0, eventName + "_oncancel", true, new Object[] {});
          }
        }
      });
    
    datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
          if (ba.subExists(eventName + "_ondismiss")) {
            ba.raiseEventFromDifferentThread(ba.context, null, 0, eventName + "_ondismiss", true, new Object[] {});
          }
        }
      });
  }
  
  public void Show(String Tag) {
    // The dialog is shown through the fragment manager of the activity held by ba, and Tag names
    // the fragment there.
    datePickerDialog.show(ba.activity.getFragmentManager(), Tag);
  }
  
  public void setYearRange(int StartYear, int EndYear) {
    datePickerDialog.setYearRange(StartYear, EndYear);
  }
  
  public void setThemeDark(boolean DarkTheme) {
    datePickerDialog.setThemeDark(DarkTheme);
  }
  
  public void setFirstDayOfWeek(int dayOfWeek) {
    datePickerDialog.setFirstDayOfWeek(dayOfWeek);
  }
  
  public boolean isThemeDark() {
    return datePickerDialog.isThemeDark();
  }
  
  public int getMinYear() {
    return datePickerDialog.getMinYear();
  }
  
  public int getMaxYear() {
    return datePickerDialog.getMaxYear();
  }
  
  public int getPersianYear() {
    return jdfConverter.getIranianYear();
  }
  
  public String getPersianWeekDayName() {
    return persianCalendar.getPersianWeekDayName();
  }
  
  public String getPersianMonthName() {
    return persianCalendar.getPersianMonthName();
  }
  
  public int getPersianMonth() {
    // The converter's month is lowered by one, so a converter month of 7 is returned as 6.
    return jdfConverter.getIranianMonth() - 1;
  }
  
  public int getPersianDay() {
    return jdfConverter.getIranianDay();
  }
  
  public void setAccentColor(int AccentColor) {
    datePickerDialog.setAccentColor(AccentColor);
  }
  
  public int getAccentColor() {
    return datePickerDialog.getAccentColor();
  }
  
  public void setOkText(String OkText) {
    datePickerDialog.setOkText(OkText);
  }
  
  public void setCancelText(String CancelText) {
    datePickerDialog.setCancelText(CancelText);
  }
  
  public void setTitle(String Title) {
    datePickerDialog.setTitle(Title);
  }
  
  public void vibrate(boolean vibrate) {
    datePickerDialog.vibrate(vibrate);
  }
  
  public void showYearPickerFirst(boolean yearPickerFirst) {
    datePickerDialog.showYearPickerFirst(yearPickerFirst);
  }
  
  public void dismissOnPause(boolean dismissOnPause) {
    datePickerDialog.dismissOnPause(dismissOnPause);
  }
  
  public void autoDismiss(boolean autoDismiss) {
    datePickerDialog.autoDismiss(autoDismiss);
  }
  
  public void setTypeface(String typeface) {
    datePickerDialog.setTypeface(typeface);
    // These static setters act on the view classes themselves, so the typeface applies to those
    // views wherever the library draws them, not only in this dialog.
    MonthView.setTypeface(typeface);
    YearPickerView.setTypeface(typeface);
    SimpleMonthView.setTypeface(typeface);
  }
}
