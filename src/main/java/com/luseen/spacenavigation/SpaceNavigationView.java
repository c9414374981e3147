/*
 * Draws a bottom navigation bar as a RelativeLayout. It holds a weighted row of item views with a
 * blank gap in the middle, plus a round centre button anchored at the bottom centre over that gap.
 * All look settings and the selected index live in fields, and most setters call build(), which
 * discards every child view and recreates them, so views are never updated in place. An item tap
 * changes current and rebuilds before the listener hears of it; a tap on the item already selected
 * only reports a reselect.
 */
package com.luseen.spacenavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Bottom navigation bar: a row of items (icon and text, or only one of them) split around a round
 * centre button. Every setter rebuilds the bar from the stored settings. Sizes are in pixels.
 */
public class SpaceNavigationView extends RelativeLayout {
	/**
	 * Display order is insertion order; the index here is what the listener and changeCurrentItem
	 * use.
	 */
	private final ArrayList<SpaceItem> items = new ArrayList<SpaceItem>();
	private SpaceOnClickListener listener;
	/** Index of the selected item; -1 while the centre button is selected. */
	private int current;
	private int spaceBackgroundColor, centreButtonColor, activeCentreButtonColor, rippleColor;
	private int activeItemColor, inActiveItemColor, activeCentreIconColor, inActiveCentreIconColor;
	private int iconSize, iconOnlySize, textSize;
	/**
	 * textOnly and iconOnly are only ever set true by the public methods. centreSelectable starts
	 * false, so by default a centre tap only notifies the listener.
	 */
	private boolean textOnly, iconOnly, centreSelectable, centreIconFilter = true;
	private Drawable centreIcon;
	private Typeface typeface;

	/**
	 * current starts at 0, so the first item added shows as selected.
	 */
	public SpaceNavigationView(Context context) {
		super(context);
		Resources r = getResources();
		setBackgroundColor(r.getColor(R.color.space_transparent));
		spaceBackgroundColor = r.getColor(R.color.space_default_color);
		centreButtonColor = activeCentreButtonColor = r.getColor(R.color.centre_button_color);
		rippleColor = r.getColor(R.color.colorBackgroundHighlightWhite);
		activeItemColor = activeCentreIconColor = r.getColor(R.color.space_white);
		inActiveItemColor = inActiveCentreIconColor = r.getColor(R.color.default_inactive_item_color);
		iconSize = r.getDimensionPixelSize(R.dimen.space_item_icon_default_size);
		iconOnlySize = r.getDimensionPixelSize(R.dimen.space_item_icon_only_size);
		textSize = r.getDimensionPixelSize(R.dimen.space_item_text_default_size);
		build();
	}

	private void build() {
		removeAllViews();
		Resources r = getResources();
		int barHeight = r.getDimensionPixelSize(R.dimen.main_content_height);
		LinearLayout bar = new LinearLayout(getContext());
		bar.setBackgroundColor(spaceBackgroundColor);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		addView(bar, lp);
		int n = items.size();
		// The loop runs one step past the last item so the gap can also follow all items. With n =
		// 4 it goes before index 2, two items each side; with n = 3 it goes before index 1, one
		// left and two right; with n = 0 the bar holds only the gap.
		for (int i = 0; i <= n; i++) {
			if (i == n / 2)
				bar.addView(new View(getContext()), new LinearLayout.LayoutParams(r.getDimensionPixelSize(R.dimen.centre_content_width), LayoutParams.MATCH_PARENT));
			if (i < n)
				bar.addView(itemView(bar, i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		int size = r.getDimensionPixelSize(R.dimen.space_centre_button_default_size);
		// The centre counts as selected only while current is -1.
		boolean selected = current == -1;
		GradientDrawable circle = new GradientDrawable();
		circle.setShape(GradientDrawable.OVAL);
		circle.setColor(selected ? activeCentreButtonColor : centreButtonColor);
		ImageView centre = new ImageView(getContext());
		centre.setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), circle, null));
		centre.setImageDrawable(centreIcon);
		centre.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// A quarter of the size as padding on each side leaves the icon half the button's width
		// and height.
		centre.setPadding(size / 4, size / 4, size / 4, size / 4);
		if (centreIconFilter)
			centre.setColorFilter(selected ? activeCentreIconColor : inActiveCentreIconColor);
		centre.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// If the centre is not selectable, selection and look stay as they are, but the
				// listener is still told of the tap.
				if (centreSelectable) {
					current = -1;
					build();
				}
				listener.onCentreButtonClick();
			}
		});
		lp = new LayoutParams(size, size);
		lp.addRule(CENTER_HORIZONTAL);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		// Centres the button on the bar when it is smaller: barHeight 56 and size 40 give a margin
		// of 8. A button taller than the bar gets 0 and rises above it.
		lp.bottomMargin = Math.max(0, (barHeight - size) / 2);
		addView(centre, lp);
	}

	private View itemView(LinearLayout bar, final int index) {
		final SpaceItem item = items.get(index);
		View v = LayoutInflater.from(getContext()).inflate(R.layout.space_item_view, bar, false);
		// Only the item at current is active; while the centre is selected every item is inactive.
		int color = index == current ? activeItemColor : inActiveItemColor;
		ImageView icon = (ImageView) v.findViewById(R.id.space_icon);
		icon.setImageDrawable(item.icon);
		icon.setColorFilter(color);
		// Sets the inflated icon's params in place, before it is attached, so the bar lays it out
		// at this size.
		icon.getLayoutParams().width = icon.getLayoutParams().height = iconOnly ? iconOnlySize : iconSize;
		icon.setVisibility(textOnly ? GONE : VISIBLE);
		TextView text = (TextView) v.findViewById(R.id.space_text);
		text.setText(item.name);
		text.setTextColor(color);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		text.setTypeface(typeface);
		text.setVisibility(iconOnly ? GONE : VISIBLE);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// index and item are captured at build time; this holds because every change to
				// items or selection rebuilds the views.
				if (index == current) {
					listener.onItemReselected(index, item.name);
				} else {
					current = index;
					build();
					// build runs before onItemClick, so the listener already sees the new
					// selection drawn.
					listener.onItemClick(index, item.name);
				}
			}
		});
		return v;
	}

	public void setSpaceOnClickListener(SpaceOnClickListener spaceOnClickListener) {
		listener = spaceOnClickListener;
	}

	public void addSpaceItem(SpaceItem spaceItem) {
		items.add(spaceItem);
		build();
	}

	public void setSpaceBackgroundColor(int color) {
		spaceBackgroundColor = color;
		build();
	}

	public void changeSpaceBackgroundColor(int color) {
		setSpaceBackgroundColor(color);
	}

	public void setCentreButtonColor(int color) {
		centreButtonColor = color;
		build();
	}

	public void setActiveCentreButtonBackgroundColor(int color) {
		activeCentreButtonColor = color;
		build();
	}

	public void setCentreButtonRippleColor(int color) {
		rippleColor = color;
		build();
	}

	public void setCentreButtonIcon(Drawable icon) {
		centreIcon = icon;
		build();
	}

	public void changeCenterButtonIcon(Drawable icon) {
		setCentreButtonIcon(icon);
	}

	public void setCentreButtonSelectable(boolean selectable) {
		// No rebuild is needed, as the flag is read only when the centre is tapped.
		centreSelectable = selectable;
	}

	public void setCentreButtonSelected() {
		changeCurrentItem(-1);
	}

	public void setCentreButtonIconColorFilterEnabled(boolean enabled) {
		centreIconFilter = enabled;
		build();
	}

	public void setActiveCentreButtonIconColor(int color) {
		activeCentreIconColor = color;
		build();
	}

	public void setInActiveCentreButtonIconColor(int color) {
		inActiveCentreIconColor = color;
		build();
	}

	public void setActiveSpaceItemColor(int color) {
		activeItemColor = color;
		build();
	}

	public void setInActiveSpaceItemColor(int color) {
		inActiveItemColor = color;
		build();
	}

	public void setSpaceItemIconSize(int size) {
		iconSize = size;
		build();
	}

	public void setSpaceItemIconSizeInOnlyIconMode(int size) {
		iconOnlySize = size;
		build();
	}

	public void setSpaceItemTextSize(int size) {
		textSize = size;
		build();
	}

	public void setTypeface(Typeface tf) {
		typeface = tf;
		build();
	}

	public void showTextOnly() {
		textOnly = true;
		build();
	}

	public void showIconOnly() {
		iconOnly = true;
		build();
	}

	/** Selects the item at the index (-1 = the centre button) without raising a click. */
	public void changeCurrentItem(int index) {
		current = index;
		build();
	}

	public void changeItemIconAtPosition(int index, Drawable icon) {
		// The item is changed in place, then build redraws it.
		items.get(index).icon = icon;
		build();
	}

	public void changeItemTextAtPosition(int index, String text) {
		items.get(index).name = text;
		build();
	}

	/** No badges are shown (the wrapper sets none), so there is nothing to shorten. */
	public void shouldShowFullBadgeText(boolean showFull) {
	}
}
