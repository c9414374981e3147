/*
 * Toolbar mirrored for right-to-left use: each constructor rotates it 180 degrees about its
 * vertical axis, and each added child is flipped back, so the child order is mirrored while text
 * stays readable. onViewAdded decides for each child whether to flip it back, leave it mirrored,
 * or flip the child's own children instead.
 */
package com.ixlevia.x;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

public class RtlToolbar extends Toolbar {
    public RtlToolbar(Context context) {
        super(context);
        init();
    }

    public RtlToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RtlToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        setRotationY(180);
    }
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        for (int i = 0; i < this.getChildCount(); i++) {
            final View child = this.getChildAt(i);

            if (child instanceof TextView) {
                TextView textView = (TextView) child;

                // String.equals matches only a String title with the same text, so a styled
                // CharSequence title is not resized. The size is 16 raw pixels, not scaled by
                // density.
                if (textView.getText().toString().equals(title)) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
                }
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        // The menu view stays mirrored as a whole, and its items are flipped back one by one as
        // they are added. This replaces any hierarchy listener the menu view had.
        if (!(child instanceof ActionMenuView)) {
            child.setRotationY(180);
        } else {
            ((androidx.appcompat.widget.ActionMenuView) child).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    child.setRotationY(180);
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {

                }
            });
        }
        // The navigation button, found by its content description, stays mirrored along with the
        // toolbar.
        if (child.getContentDescription() != null && child.getContentDescription().equals(getNavigationContentDescription())){
            child.setRotationY(0);
        }
        // A search view stays mirrored, but its text field is flipped back so typed text reads
        // normally.
        if (child instanceof SearchView) {
            child.setRotationY(0);
            child.findViewById(R.id.search_src_text).setRotationY(180);
        }
        super.onViewAdded(child);
    }
}
