/*
 * Wraps a Material TabLayout for the B4A runtime. _initialize builds the widget and attaches one
 * selection listener, the designer path swaps the placeholder panel for it, and most other methods
 * forward straight to the wrapped TabLayout. Tabs go in and come out as Hi_Tab wrappers, and
 * selection changes come back as the lowercased event name plus _tabselected, _tabunselected or
 * _tabreselected. Typeface and text size are pushed by walking the tab view tree, so they reach
 * only tabs that are already added.
 */
package ir.lorlaren.material.x;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.RaisesSynchronousEvents;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.keywords.Common.DesignerCustomView;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.google.android.material.tabs.TabLayout;

import de.amberhome.viewpager.AHViewPager;

import ir.lorlaren.material.x.others.Hi_Tab;

@ShortName("Hitex_TabLayout")
@ActivityObject
public class Hitex_TabLayout extends ViewWrapper<TabLayout> implements DesignerCustomView {

    @Hide
    public BA ba;
    /**
     * Event prefix, stored lowercased because handler subs are looked up in lower case; every
     * raised event name starts with it.
     */
    private String EventName;
    /**
     * Copies of the TabLayout mode constants, so callers can pass them to setTabMode without
     * touching the Material class.
     */
    public int MODE_SCROLLABLE = TabLayout.MODE_SCROLLABLE;
    public int MODE_FIXED = TabLayout.MODE_FIXED;

    @Override
    public void Initialize(BA ba, String EventName) {
        // The tag is not used here, so null is passed; all setup lives in _initialize.
        _initialize(ba, null, EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Props and the label are ignored; getObject() must already hold the TabLayout made in
        // _initialize, which then takes the base panel's place in its parent.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Hide
    @Override
    @RaisesSynchronousEvents
    public void _initialize(BA ba, Object tag, String EventName) {
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        // A fresh TabLayout is created on each initialize, and setListener must run after it
        // because it registers on getObject().
        setObject(new TabLayout(ba.context));
        setListener();
    }

    public void setInlineLabel(boolean Inline) {
        getObject().setInlineLabel(Inline);
    }

    public void SetScrollPosition(int Position, float offset, boolean update) {
        getObject().setScrollPosition(Position, offset, update);
    }

    public void setSelectedTabIndicator(Drawable Drawable) {
        getObject().setSelectedTabIndicator(Drawable);
    }

    public void setSelectedTabIndicatorGravity(int Gravity) {
        getObject().setSelectedTabIndicatorGravity(Gravity);
    }

    public void setSelectedTabIndicatorColor(int Color) {
        getObject().setSelectedTabIndicatorColor(Color);
    }

    public void setTabGravity(int tabGravity) {
        getObject().setTabGravity(tabGravity);
    }

    public void setTabMode(int tabMode) {
        getObject().setTabMode(tabMode);
    }

    public void setTabIndicatorFullWidth(boolean tabIndicatorFullWidth) {
        getObject().setTabIndicatorFullWidth(tabIndicatorFullWidth);
    }

    public void SetTabTextColors(int NormalColor, int SelectedColor) {
        getObject().setTabTextColors(NormalColor, SelectedColor);
    }

    public void setUnboundedRipple(boolean Unbounded) {
        getObject().setUnboundedRipple(Unbounded);
    }

    /**
     * The TabLayout then rebuilds its tabs from the pager's adapter, so tabs added earlier through
     * AddTab are replaced.
     */
    public void SetupWithViewPager(ViewPager viewPager) {
        getObject().setupWithViewPager(viewPager);
    }

    public void SetupWithAhViewPager(AHViewPager viewPager) {
        // The AHViewPager wrapper's underlying object must be a ViewPager, or this call throws
        // ClassCastException.
        getObject().setupWithViewPager(viewPager.getObject());
    }

    public void AddTab(Hi_Tab Tab) {
        getObject().addTab(Tab.getObject());
    }

    public void AddTab2(Hi_Tab Tab, int position) {
        getObject().addTab(Tab.getObject(), position);
    }

    public void AddTab3(Hi_Tab Tab, boolean SetSelected) {
        getObject().addTab(Tab.getObject(), SetSelected);
    }

    public void AddTab4(Hi_Tab Tab, int position, boolean SetSelected) {
        getObject().addTab(Tab.getObject(), position, SetSelected);
    }

    public Hi_Tab GetTabAt(int index) {
        // Each call wraps the result in a new Hi_Tab, even when no tab exists at that index, so
        // the result is not the same wrapper object that was passed to AddTab.
        return new Hi_Tab(getObject().getTabAt(index));
    }

    public int getTabCount() {
        return getObject().getTabCount();
    }

    public int getTabGravity() {
        return getObject().getTabGravity();
    }

    public int getTabMode() {
        return getObject().getTabMode();
    }

    public void RemoveAllTabs() {
        getObject().removeAllTabs();
    }

    public void RemoveTab(Hi_Tab tab) {
        getObject().removeTab(tab.getObject());
    }

    public void RemoveTabAt(int Position) {
        getObject().removeTabAt(Position);
    }

    public boolean getShouldDelayChildPressedState() {
        return getObject().shouldDelayChildPressedState();
    }

    public Hi_Tab getNewTab() {
        // The tab is created but not added; pass it to one of the AddTab methods to show it.
        return new Hi_Tab(getObject().newTab());
    }

    //region Public TypeFace , TextSize of Tabs
    public void setTypeface(TypefaceWrapper typeface) {
        // Assumes the first child is the strip that holds one ViewGroup per tab; only tabs present
        // now are changed, so call this after the tabs are added.
        ViewGroup tabStrip = (ViewGroup) getObject().getChildAt(0);
        int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            ViewGroup vgTab = (ViewGroup) tabStrip.getChildAt(i);
            int tabChildsCount = vgTab.getChildCount();
            for (int j = 0; j < tabChildsCount; j++) {
                View tabViewChild = vgTab.getChildAt(j);
                // Icons and other views inside a tab are skipped; only TextViews get the typeface.
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface.getObject());
                }
            }
        }
    }

    public void setTextSize(float textSize) {
        // Same walk as setTypeface; TextView.setTextSize(float) reads the size in scaled pixels,
        // so 14 gives 14sp on every existing tab label.
        ViewGroup tabStrip = (ViewGroup) getObject().getChildAt(0);
        int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            ViewGroup vgTab = (ViewGroup) tabStrip.getChildAt(i);
            int tabChildsCount = vgTab.getChildCount();
            for (int j = 0; j < tabChildsCount; j++) {
                View tabViewChild = vgTab.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTextSize(textSize);
                }
            }
        }
    }
    //endregion

    @RaisesSynchronousEvents
    private void setListener() {
        // One listener serves all three events, and each callback wraps the native tab in a new
        // Hi_Tab that it passes as the single event argument.
        getObject().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab Tab) {
                ba.raiseEvent2(getObject(), true, EventName + "_tabselected", false, new Hi_Tab(Tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab Tab) {
                ba.raiseEvent2(getObject(), true, EventName + "_tabunselected", false, new Hi_Tab(Tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab Tab) {
                ba.raiseEvent2(getObject(), true, EventName + "_tabreselected", false, new Hi_Tab(Tab));
            }
        });
    }
}
