// Stands in for the B4A runtime: modal dialog bookkeeping (no modal dialogs are shown by this tree).
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean closeAll) {
        isDismissing = closeAll;
    }
}
