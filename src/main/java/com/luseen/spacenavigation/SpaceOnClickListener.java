/*
 * Callbacks for centre-button clicks, item clicks and item reselections.
 */
package com.luseen.spacenavigation;

public interface SpaceOnClickListener {

    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
