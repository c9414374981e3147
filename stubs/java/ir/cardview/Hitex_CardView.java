// Stand-in for the B4A CardView wrapper: wraps com.lantafen.CustomCardView (an androidx CardView)
// whose only child is a panel filling the card, into which the screens add their views.
package ir.cardview;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lantafen.CustomCardView;
import com.lantafen.Hi_PanelWrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("Hitex_CardView")
public class Hitex_CardView extends ViewWrapper<CustomCardView> {

    /**
     * Creates the card and its panel, a new pair on each Initialize (the screens rebuild by removing
     * every view, the panel included, and initializing again); taps raise "<event>_click" when that
     * sub exists.
     */
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) {
            CustomCardView card = new CustomCardView(ba.context);
            card.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setObject(card);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    /** The panel inside the card (its first child), also for a card set with setObject. */
    public PanelWrapper getPanel() {
        PanelWrapper panel = new Hi_PanelWrapper();
        panel.setObject((ViewGroup) getObject().getChildAt(0));
        return panel;
    }

    public void setRadius(float radius) {
        getObject().setRadius(radius);
    }

    public void setElevation(float elevation) {
        getObject().setCardElevation(elevation);
    }
}
