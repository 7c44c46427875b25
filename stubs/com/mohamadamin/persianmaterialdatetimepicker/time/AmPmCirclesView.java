// Stand-in for AmPmCirclesView of the PersianMaterialDateTimePicker fork (not served): the
// before/after-noon wheel of the 12-hour time picker (0 = AM, 1 = PM).
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;

public class AmPmCirclesView extends RadialTextsView {
    public AmPmCirclesView(Context context) {
        super(context, 0, 1);
        setDisplayedValues(new String[] {"ق.ظ", "ب.ظ"});
    }
}
