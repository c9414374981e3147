// Replacement of the B4A runtime: key codes (the values of android.view.KeyEvent), also Common.KeyCodes.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
