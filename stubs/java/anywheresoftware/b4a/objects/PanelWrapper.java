// Replacement of the B4A runtime: wrapper of a view group (a BALayout when made by Initialize).
package anywheresoftware.b4a.objects;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

public class PanelWrapper extends ViewWrapper<ViewGroup> {

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new BALayout(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    /** Adds the view at an absolute position and size, in pixels. */
    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** The child at index, in the order the children were added. */
    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }

    /** All descendants, depth first, taken once: removing views later does not change the list. */
    public BA.IterableList GetAllViewsRecursive() {
        List list = new List();
        list.Initialize();
        addDescendants(getObject(), list);
        return list;
    }

    private static void addDescendants(ViewGroup group, List list) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            list.Add(child);
            if (child instanceof ViewGroup) addDescendants((ViewGroup) child, list);
        }
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    /** Fades the panel in from transparent, or out and then hides it. */
    public void SetVisibleAnimated(int ms, final boolean visible) {
        final View v = getObject();
        if (visible) {
            v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
        }
        v.animate().alpha(visible ? 1f : 0f).setDuration(ms).withEndAction(() -> {
            if (!visible) {
                v.setVisibility(View.GONE);
                v.setAlpha(1f);
            }
        });
    }

    /** Changes the background colour from one colour to the other over ms milliseconds. */
    public void SetColorAnimated(int ms, int fromColor, int toColor) {
        ObjectAnimator.ofArgb(getObject(), "backgroundColor", fromColor, toColor).setDuration(ms).start();
    }
}
