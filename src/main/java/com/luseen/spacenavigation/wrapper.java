/*
 * Exposes a SpaceNavigationView to B4A code as a view object. Initialize creates the view and
 * installs a click listener that turns the view's callbacks into B4A events named from the event
 * prefix. Every other method forwards one call to that view, so Initialize must run first, because
 * until then there is no view to forward to. Only click events are bridged here; no long-click
 * listener is registered.
 */
package com.luseen.spacenavigation;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.Author("Alex Sample")
@BA.ShortName("JK_SpaceNavigation")
@BA.Version(1.61f)
@BA.ActivityObject
public class wrapper extends ViewWrapper<SpaceNavigationView>{
	/**
	 * Kept for the listener, which uses it to check for event subs and raise them.
	 */
	private BA mBa;
	@Override
	public void Initialize(final BA ba, final String EventName) {
		this.mBa = ba;
		setObject(new SpaceNavigationView(mBa.context));
		getObject().setSpaceOnClickListener(new SpaceOnClickListener() {
			// Lowercased once with the B4A locale because event subs are looked up by lowercase
			// name. For example, a prefix of "Nav" yields "nav_onitemclick".
			final String mEventName = EventName.toLowerCase(BA.cul);
            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                // Raising the event only when the sub exists lets the app leave out handlers it
                // does not need. The item name is dropped, so the sub receives only the index.
                if(mBa.subExists(mEventName + "_onitemreselected")){
                    mBa.raiseEvent(this,mEventName + "_onitemreselected",itemIndex);
                }
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                if(mBa.subExists(mEventName + "_onitemclick")){
                    mBa.raiseEvent(this,mEventName + "_onitemclick",itemIndex);
                }
            }

            @Override
            public void onCentreButtonClick() {
                if(mBa.subExists(mEventName + "_oncentrebuttonclick")){
                    // Unlike the item events, this event is queued instead of raised
                    // synchronously. It carries no arguments, so its sub takes no parameters.
                    mBa.raiseEventFromDifferentThread(this,null,0,mEventName + "_oncentrebuttonclick",true,null);
                }
            }
        });
	}

	public void setCentreButtonColor(int centreButtonColor) {
        getObject().setCentreButtonColor(centreButtonColor);
    }

    public void setSpaceBackgroundColor(int spaceBackgroundColor) {
        getObject().setSpaceBackgroundColor(spaceBackgroundColor);
    }

    public void setCentreButtonIcon(Drawable centreButtonIcon) {
        getObject().setCentreButtonIcon(centreButtonIcon);
    }

    public void setActiveCentreButtonBackgroundColor(int activeCentreButtonBackgroundColor) {
        getObject().setActiveCentreButtonBackgroundColor(activeCentreButtonBackgroundColor);
    }

    public void setActiveSpaceItemColor(int activeSpaceItemColor) {
        getObject().setActiveSpaceItemColor(activeSpaceItemColor);
    }

    public void setInActiveSpaceItemColor(int inActiveSpaceItemColor) {
        getObject().setInActiveSpaceItemColor(inActiveSpaceItemColor);
    }

    public void setSpaceItemIconSize(int spaceItemIconSize) {
        getObject().setSpaceItemIconSize(spaceItemIconSize);
    }

    public void setSpaceItemIconSizeInOnlyIconMode(int spaceItemIconOnlySize) {
        getObject().setSpaceItemIconSizeInOnlyIconMode(spaceItemIconOnlySize);
    }

    public void setSpaceItemTextSize(int spaceItemTextSize) {
        getObject().setSpaceItemTextSize(spaceItemTextSize);
    }

    public void setCentreButtonRippleColor(int centreButtonRippleColor) {
        getObject().setCentreButtonRippleColor(centreButtonRippleColor);
    }

    public void showTextOnly() {
        getObject().showTextOnly();
    }

    public void showIconOnly() {
        getObject().showIconOnly();
    }

    public void setCentreButtonSelectable(boolean isSelectable) {
        getObject().setCentreButtonSelectable(isSelectable);
    }

	/**
	 * The name and icon are wrapped in a new SpaceItem before they are handed to the view.
	 */
	public void addSpaceItem(String itemName, Drawable itemIcon) {
        getObject().addSpaceItem(new SpaceItem(itemName, itemIcon));
    }

    public void setCentreButtonSelected() {
        getObject().setCentreButtonSelected();
    }

    public void changeCurrentItem(int indexToChange) {
        getObject().changeCurrentItem(indexToChange);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setCentreButtonIconColorFilterEnabled(boolean enabled) {
        getObject().setCentreButtonIconColorFilterEnabled(enabled);
    }

    public void changeCenterButtonIcon(Drawable icon) {
        getObject().changeCenterButtonIcon(icon);
    }

    public void changeItemIconAtPosition(int itemIndex, Drawable newIcon) {
        getObject().changeItemIconAtPosition(itemIndex, newIcon);
    }
    
    public void changeItemTextAtPosition(int itemIndex, String  newText) {
        getObject().changeItemTextAtPosition(itemIndex, newText);
    }
    
    public void changeSpaceBackgroundColor(int color) {
        getObject().changeSpaceBackgroundColor(color);
    }

    public void shouldShowFullBadgeText(boolean shouldShowBadgeWithNinePlus) {
        getObject().shouldShowFullBadgeText(shouldShowBadgeWithNinePlus);
    }
    public void setActiveCentreButtonIconColor(int color) {
        getObject().setActiveCentreButtonIconColor(color);
    }
    
    public void setInActiveCentreButtonIconColor(int color) {
        getObject().setInActiveCentreButtonIconColor(color);
    }
}
