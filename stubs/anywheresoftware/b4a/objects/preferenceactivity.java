// Stands in for the B4A PreferenceActivity library (its PreferenceManager over the default SharedPreferences).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class preferenceactivity {
    public static class PreferenceManager {
        /** The stored string, or "" when the key is missing. */
        public String GetString(String key) {
            return prefs().getString(key, "");
        }

        public void SetString(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }

        private static android.content.SharedPreferences prefs() {
            return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
        }
    }
}
