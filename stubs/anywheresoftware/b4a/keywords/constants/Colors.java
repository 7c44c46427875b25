// Stands in for the B4A runtime: colour constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = android.graphics.Color.BLACK;
    public static final int Blue = android.graphics.Color.BLUE;
    public static final int Green = android.graphics.Color.GREEN;
    public static final int Magenta = android.graphics.Color.MAGENTA;
    public static final int Red = android.graphics.Color.RED;
    public static final int Transparent = android.graphics.Color.TRANSPARENT;
    public static final int White = android.graphics.Color.WHITE;
    public static final int Yellow = android.graphics.Color.YELLOW;
}
