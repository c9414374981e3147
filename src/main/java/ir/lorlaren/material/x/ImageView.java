/*
 * Adds margin and Y-rotation setters to the ImageViewFixed wrapper.
 */
package ir.lorlaren.material.x;

import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;

import com.ixlevia.x.ImageViewFixed;

@ShortName("ImageView")
public class ImageView extends ImageViewFixed {

    @Hide
    public BA ba;

    public void setMargins(int[] tMargin) {
        // Works only inside a LinearLayout; tMargin holds left, top, right and bottom in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getObject().getLayoutParams();
        layoutParams.setMargins(tMargin[0], tMargin[1], tMargin[2], tMargin[3]);
        // Setting the params back makes the view lay out again with the new margins.
        getObject().setLayoutParams(layoutParams);
    }

    public void setRotationY(float tValue) {
        getObject().setRotationY(tValue);
    }
}
