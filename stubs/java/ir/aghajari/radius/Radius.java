// Stand-in for the B4A Radius library: a GradientDrawable with the set corner radii, stroke and
// fill colours, put as the view's background by Start().
package ir.aghajari.radius;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

@BA.ShortName("Radius")
public class Radius {
    private View view;
    private float bottomLeft;
    private int strokeColor, strokeEnabledColor, backgroundColor;

    public void Initialize(View view, BA ba) {
        this.view = view;
    }

    public void setBottomLeftRadius(int radius) {
        bottomLeft = radius;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    /** Stroke colour while the view is enabled; setStrokeColor's is used otherwise. */
    public void setStrokeEnabledColor(int color) {
        strokeEnabledColor = color;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void Start() {
        GradientDrawable d = new GradientDrawable();
        // corner radii pairs: top-left, top-right, bottom-right, bottom-left
        d.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, bottomLeft, bottomLeft});
        d.setColor(backgroundColor);
        int width = Math.round(view.getResources().getDisplayMetrics().density);
        d.setStroke(width, new ColorStateList(new int[][]{{android.R.attr.state_enabled}, {}},
                new int[]{strokeEnabledColor, strokeColor}));
        view.setBackground(d);
    }
}
