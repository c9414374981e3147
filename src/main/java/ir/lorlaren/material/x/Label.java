/*
 * Adds margin and Y-rotation setters to the LabelFixed wrapper.
 */
package ir.lorlaren.material.x;

import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;

import com.ixlevia.x.LabelFixed;

@ShortName("Label")
public class Label extends LabelFixed {

    @Hide
    public BA ba;

    public void setMargins(int[] tMargin) {
        // Requires a LinearLayout parent; tMargin needs at least four entries, read as left, top,
        // right and bottom pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getObject().getLayoutParams();
        layoutParams.setMargins(tMargin[0], tMargin[1], tMargin[2], tMargin[3]);
        getObject().setLayoutParams(layoutParams);
    }

    public void setRotationY(float tValue) {
        // Rotates the view around its vertical axis by tValue degrees.
        getObject().setRotationY(tValue);
    }
}
