// Stands in for the B4A runtime: application information.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getLabelName() {
        return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
    }

    public static String getPackageName() {
        return BA.packageName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
