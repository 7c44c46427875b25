// Stand-in for the B4A library JK_VolleyPlus (Volley for B4A), which is not served. HaveVolley tells
// whether Volley's classes are on the class path; here they are not, so JK_Glide keeps Glide's own loader.
package ir.telvirix.volleyplus;

public class JK_VolleyPlus {
    public boolean HaveVolley() {
        try {
            Class.forName("com.android.volley.toolbox.Volley");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
