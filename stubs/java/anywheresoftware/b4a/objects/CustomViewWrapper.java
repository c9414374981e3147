// Replacement of the B4A runtime: helper that puts a custom view in place of its designer base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {

    /** Swaps the base panel for view at the same index, with the base's layout params. */
    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        ViewGroup parent = (ViewGroup) base.getObject().getParent();
        int index = parent.indexOfChild(base.getObject());
        parent.removeViewAt(index);
        parent.addView(view, index, base.getObject().getLayoutParams());
    }
}
