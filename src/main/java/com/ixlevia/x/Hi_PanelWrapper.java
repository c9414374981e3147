/*
 * Panel wrapper whose Left and Top read and write the margins of FrameLayout layout params, so the
 * panel must already sit in a parent that gave it such params, or the cast fails.
 */
package com.ixlevia.x;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Hi_PanelWrapper extends PanelWrapper {

    @Override
    public void setLeft(@BA.Pixel int Left){
        ((FrameLayout.LayoutParams)(getObject().getLayoutParams())).leftMargin = Left;
        // Asking the parent to lay out again makes the new margin take effect.
        getObject().getParent().requestLayout();

    }

    @Override
    public int getLeft(){
        return ((FrameLayout.LayoutParams)(getObject().getLayoutParams())).leftMargin;

    }

    @Override
    public void setTop(@BA.Pixel int Top){
        ((FrameLayout.LayoutParams)(getObject().getLayoutParams())).topMargin = Top;
        getObject().getParent().requestLayout();

    }

    @Override
    public int getTop(){
        return ((FrameLayout.LayoutParams)(getObject().getLayoutParams())).topMargin;

    }
}
