package com.lantafen;

import android.content.Context;

import androidx.cardview.widget.CardView;

/**
 * The card view that ir.cardview.Hitex_CardView wraps: a plain CardView whose only child is the
 * panel that Hitex_CardView.getPanel() returns.
 */
public class CustomCardView extends CardView {
    /**
     * There is only the context constructor, so the view can be built in code but not inflated
     * from XML.
     */
    public CustomCardView(Context context) {
        super(context);
    }
}
