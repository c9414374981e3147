// Replacement of the B4A runtime: wrapper of a TextView (text sizes in sp).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new TextView(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public int getTextColor() {
        return getObject().getCurrentTextColor();
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public int getGravity() {
        return getObject().getGravity();
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }
}
