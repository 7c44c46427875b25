// Stands in for the B4A runtime: modal dialog bookkeeping.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    /** Closes open modal dialogs: this app never opens one (no Msgbox calls), so there is nothing to close. */
    public static void dismiss(boolean closeAll) {
    }
}
