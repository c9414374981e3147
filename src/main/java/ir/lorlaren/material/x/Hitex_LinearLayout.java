/*
 * Wraps an Android LinearLayout so B4A code can build and arrange it. Initialize or the second
 * constructor must run first, because every other method works on the wrapped layout. The
 * orientation and divider constants are exposed as fields so callers can pass them to the matching
 * setters.
 */
package ir.lorlaren.material.x;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("Hitex_LinearLayout")
public class Hitex_LinearLayout extends ViewWrapper<LinearLayout> {
    private String EventName;
    @BA.Hide
    public BA ba;

    /**
     * Instance copies of the platform orientation values, meant as arguments for setOrientation.
     */
    public int HORIZONTAL = LinearLayout.HORIZONTAL;
    public int VERTICAL = LinearLayout.VERTICAL;

    /**
     * The SHOW_DIVIDER values are bit flags, so they can be combined with OR, for example
     * BEGINNING | END. NONE is the zero value.
     */
    public int SHOW_DIVIDER_BEGINNING = LinearLayout.SHOW_DIVIDER_BEGINNING;
    public int SHOW_DIVIDER_END = LinearLayout.SHOW_DIVIDER_END;
    public int SHOW_DIVIDER_MIDDLE = LinearLayout.SHOW_DIVIDER_MIDDLE;
    public int SHOW_DIVIDER_NONE = LinearLayout.SHOW_DIVIDER_NONE;

    public Hitex_LinearLayout(){}

    public Hitex_LinearLayout(LinearLayout linearLayout){
        setObject(linearLayout);
    }

    @Override
    public void Initialize(anywheresoftware.b4a.BA ba, String eventName){
        this.ba = ba;
        // Lowercased so that event names built from it use one consistent case.
        this.EventName = eventName.toLowerCase(BA.cul);
        // The layout is created from the activity context held by ba, so Initialize needs a live
        // BA.
        setObject(new LinearLayout(ba.context));
    }

    public void AddView(anywheresoftware.b4a.objects.ConcreteViewWrapper view){
        getObject().addView(view.getObject());
    }

    public void AddView2(anywheresoftware.b4a.objects.ConcreteViewWrapper view,int width,int height){
        // The width and height become the child's layout size in a LinearLayout params object.
        getObject().addView(view.getObject(), width, height);
    }

    public void AddView3(anywheresoftware.b4a.objects.ConcreteViewWrapper view, @BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Width, @BA.Pixel int Height){
        // BALayout params take absolute pixel positions for the child.
        getObject().addView(view.getObject(), new BALayout.LayoutParams(Left,Top,Width,Height));
    }

    public void setOrientation(int orientation){
        getObject().setOrientation(orientation);
    }

    public void setShowDividers(int showDividers){
        getObject().setShowDividers(showDividers);
    }

    public void setDividerPadding(int sizePx){
        getObject().setDividerPadding(sizePx);
    }

    public void setDividerDrawable(Drawable drawable){
        getObject().setDividerDrawable(drawable);
    }

    /**
     * Replaces the layout's whole params object, so any size set when it was added becomes wrap
     * width and match height.
     */
    public void setLayoutGravity(int gravity) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = gravity;
        getObject().setLayoutParams(layoutParams);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setRotationY(float value) {
        getObject().setRotationY(value);
    }
}
