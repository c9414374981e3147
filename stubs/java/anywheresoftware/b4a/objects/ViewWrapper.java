// Replacement of the B4A runtime: base wrapper of an Android view (position, size, visibility, click event).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /**
     * Subclasses create a new view here (keepOldObject keeps the one already set), then call this.
     * A click listener is set only when the module has a sub named eventname_click; it gets the view
     * as sender.
     */
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        getObject().setId(++lastId);
        if (ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
    }

    /** Layout params of the view; a view not added yet gets BALayout params of its own size. */
    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        return lp != null ? lp : new BALayout.LayoutParams(0, 0, wrap, wrap);
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof BALayout.LayoutParams) ((BALayout.LayoutParams) lp).left = left;
        getObject().setLayoutParams(lp);
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof BALayout.LayoutParams) ((BALayout.LayoutParams) lp).top = top;
        getObject().setLayoutParams(lp);
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = params();
        lp.width = width;
        getObject().setLayoutParams(lp);
    }

    /** The width asked for in the layout params; the measured width when it is MATCH_PARENT or WRAP_CONTENT. */
    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = params();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    /** Left, top, right and bottom padding in pixels. */
    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    /** Moves the view under its siblings; a view without a parent stays as it is. */
    public void SendToBack() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent == null) return;
        parent.removeView(getObject());
        parent.addView(getObject(), 0);
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) parent.removeView(getObject());
    }
}
