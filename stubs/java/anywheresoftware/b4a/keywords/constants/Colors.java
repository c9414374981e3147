// Replacement of the B4A runtime: colour constants (packed ARGB ints), also Common.Colors.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int Gray = 0xFF888888;
    public static final int Transparent = 0;
}
