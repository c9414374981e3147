// Replacement of the B4A runtime: gravity constants (the values of android.view.Gravity), also Common.Gravity.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int LEFT = 3;
    public static final int RIGHT = 5;
    public static final int CENTER_VERTICAL = 16;
    public static final int CENTER = 17;
    public static final int FILL = 119;
}
