package com.luseen.spacenavigation;

import android.graphics.drawable.Drawable;

/**
 * One item of SpaceNavigationView: its name (shown as text and passed to the listener) and icon.
 */
public class SpaceItem {
	/**
	 * These are package fields, so the change-at-position methods of the view edit them in place.
	 */
	String name;
	Drawable icon;

	public SpaceItem(String itemName, Drawable itemIcon) {
		name = itemName;
		icon = itemIcon;
	}
}
