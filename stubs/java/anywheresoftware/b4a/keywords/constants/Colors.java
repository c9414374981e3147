// Replacement of the B4A runtime: colour constants (packed ARGB ints), also Common.Colors.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK;
    public static final int White = Color.WHITE;
    public static final int Gray = Color.GRAY;
    public static final int Transparent = Color.TRANSPARENT;
}
