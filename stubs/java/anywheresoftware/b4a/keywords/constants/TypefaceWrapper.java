// Replacement of the B4A runtime: wrapper of a Typeface, also Common.Typeface. The icon fonts are
// assets of the app.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static Typeface materialIcons, fontAwesome;

    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }

    public static Typeface getMATERIALICONS() {
        if (materialIcons == null)
            materialIcons = LoadFromAssets("materialicons.ttf");
        return materialIcons;
    }

    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null)
            fontAwesome = LoadFromAssets("fontawesome.ttf");
        return fontAwesome;
    }
}
