/*
 * Overrides the panel's Left and Top to read and write the left and top margins of its FrameLayout
 * layout params. After each write it asks the parent to lay out again so the new position takes
 * effect. The parent must give the panel FrameLayout.LayoutParams, or the cast throws
 * ClassCastException.
 */
package com.lantafen;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Hi_PanelWrapper extends PanelWrapper{
	@Override
	public void setLeft(@BA.Pixel int Left) {
        ((FrameLayout.LayoutParams) this.getObject().getLayoutParams()).leftMargin = Left;
        this.getObject().getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        return ((FrameLayout.LayoutParams) this.getObject().getLayoutParams()).leftMargin;
    }
	

    @Override
    public void setTop(@BA.Pixel int Top) {
        ((FrameLayout.LayoutParams) this.getObject().getLayoutParams()).topMargin = Top;
        this.getObject().getParent().requestLayout();
    }
    
    @Override
    public int getTop() {
        return ((FrameLayout.LayoutParams) this.getObject().getLayoutParams()).topMargin;
    }

}
