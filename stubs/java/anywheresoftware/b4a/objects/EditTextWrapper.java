// Replacement of the B4A runtime: wrapper of an EditText.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper<EditText> {

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new EditText(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public Object getParent() {
        return getObject().getParent();
    }
}
