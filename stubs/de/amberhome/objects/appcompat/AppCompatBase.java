// Stands in for the B4A AppCompat library's AppCompatBase (drawable tinting).
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;

public class AppCompatBase {
    public void SetDrawableTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
