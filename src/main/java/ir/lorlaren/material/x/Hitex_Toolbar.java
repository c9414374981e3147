/*
 * Wraps an AppCompat Toolbar for B4A and picks a light or dark theme and a plain or right-to-left
 * toolbar class each time SetTheme runs. Initialize builds a dark left-to-right toolbar. The
 * designer path rebuilds it from props, copies the placeholder panel's text, tag, visibility,
 * enabled state and background, and then swaps the panel for the toolbar. SetSupportActionBar
 * makes the toolbar the activity's action bar, tints it with the theme's colorPrimary, and only
 * then hooks menu and navigation clicks to B4A events.
 */
package ir.lorlaren.material.x;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.Pixel;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Common.DesignerCustomView;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.ixlevia.x.RtlToolbar;

import ir.lorlaren.material.x.others.Hi_Menu;
import ir.lorlaren.material.x.others.Hi_MenuItem;

@ShortName("Hitex_Toolbar")
@ActivityObject
public class Hitex_Toolbar extends ViewWrapper<Toolbar> implements DesignerCustomView {

    @Hide
    public BA ba;
    private String EventName;

    /**
     * THEME_LIGHT must stay 0, because setPopupTheme compares against 0 directly and not against
     * this field.
     */
    public int THEME_LIGHT = 0;
    public int THEME_DARK = 1;
    /**
     * Static, unlike the theme values; SetTheme builds an RtlToolbar for 1 and a plain Toolbar for
     * 0.
     */
    public static int LAYOUT_DIRECTION_RTL = 1;
    public static int LAYOUT_DIRECTION_LTR = 0;

    @Override
    public void Initialize(BA ba, String EventName) {
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        // The wrapped object exists only after this SetTheme call, so no other method can be used
        // before Initialize.
        this.SetTheme(THEME_DARK , LAYOUT_DIRECTION_LTR);
    }

    @Override
    public void DesignerCreateView(PanelWrapper panel, LabelWrapper lw, anywheresoftware.b4a.objects.collections.Map props) {
        boolean is_rtl = false;
        int direction = 0;
        // Any Direction other than RTL, including LTR, gives a left-to-right toolbar.
        if (props.Get("Direction").equals("RTL")) {
            is_rtl = true;
        }
        if (is_rtl) {
            direction = LAYOUT_DIRECTION_RTL;
        } else {
            direction = LAYOUT_DIRECTION_LTR;
        }
        // Theme must be LIGHT or DARK; any other value skips SetTheme and leaves getObject() as it
        // was built before.
        if (props.Get("Theme").equals("LIGHT")) {
            this.SetTheme(THEME_LIGHT , direction);
        } else if (props.Get("Theme").equals("DARK")) {
            this.SetTheme(THEME_DARK , direction);
        }
        // The label text is applied first, and the Title prop then overrides it when that prop is
        // present.
        setTitle(lw.getText());
        setTag(panel.getTag());
        setVisible(panel.getVisible());
        setEnabled(panel.getEnabled());
        if (props.Get("Title")!=null) {
            setTitle((CharSequence) props.Get("Title"));
        }
        if (props.Get("SubTitle")!=null) {
            setSubtitle((CharSequence) props.Get("SubTitle"));
        }
        // A colour equal to -984833 is skipped, so the toolbar keeps the colour its theme gives
        // it.
        if (props.Get("TitleTextColor") != null && (int)props.Get("TitleTextColor") != -984833) {
            setTitleTextColor((int)props.Get("TitleTextColor"));
        }
        if (props.Get("SubTitleTextColor") != null && (int)props.Get("SubTitleTextColor") != -984833) {
            setSubtitleTextColor((int)props.Get("SubTitleTextColor"));
        }
        if (props.Get("PopupTheme") != null) {
            if (props.Get("PopupTheme").equals("LIGHT")) {
                setPopupTheme(THEME_LIGHT);
            } else if (props.Get("PopupTheme").equals("DARK")) {
                setPopupTheme(THEME_DARK);
            }
        }
        // When this prop is absent the panel background is not copied at all; when it is true a
        // null background is not copied, but when it is false the background is copied even if it
        // is null.
        if (props.Get("SetSupportActionBar") != null) {
            if ((Boolean) props.Get("SetSupportActionBar")) {
                if (panel.getBackground()!=null) {
                    this.setBackground(panel.getBackground());
                }
                SetSupportActionBar();
            } else {
                setBackground(panel.getBackground());
            }
        }
        if (props.Get("Elevation") != null) {
            try {
                // DipToCurrent scales the value by the device density, so an Elevation of 4
                // becomes 8 pixels at density 2; a failure here is printed and the view is still
                // placed.
                setElevation(Common.DipToCurrent((int)props.Get("Elevation")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Must come last, so the panel is replaced by the final toolbar instance that SetTheme
        // built.
        CustomViewWrapper.replaceBaseWithView2(panel, getObject());
    }

    public void setElevation(@Pixel float translationZ)throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Found by reflection on View; below API 21 the call does nothing, and a failed lookup
            // or invoke reaches the caller as an exception.
            Method method = View.class.getDeclaredMethod("setElevation", float.class);
            method.invoke(getObject(), translationZ);
        }
    }

    @Hide
    @Override
    public void _initialize(BA ba, Object tag, String EventName) {
        Initialize(ba, EventName);
    }

    /**
     * Each call builds a new toolbar and makes it the wrapped object, so the title, menu,
     * listeners and other settings of the previous instance are not carried over.
     */
    public void SetTheme(int tTheme, int tDirection) {
        ContextThemeWrapper theme;
        if (tTheme == THEME_LIGHT) {
            theme = new ContextThemeWrapper(ba.context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_ActionBar);
        } else {
            theme = new ContextThemeWrapper(ba.context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dark_ActionBar);
        }
        // A direction that matches neither constant leaves the previous object in place, but its
        // popup theme is still set below.
        if (tDirection == LAYOUT_DIRECTION_LTR) {
            setObject(new Toolbar(theme));
        } else if (tDirection == LAYOUT_DIRECTION_RTL) {
            setObject(new RtlToolbar(theme));
        }
        if (tTheme == THEME_LIGHT) {
            // These are style resource ids, so they go to the Toolbar's own setPopupTheme.
            getObject().setPopupTheme(androidx.appcompat.R.style.ThemeOverlay_AppCompat_Light);
        } else {
            getObject().setPopupTheme(androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dark);
        }
    }

    private void setListener() {
        // Each listener is attached only if its handler sub exists at call time, and this runs
        // only from SetSupportActionBar.
        if (ba.subExists(EventName + "_menuitemclick")) {
            getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    ba.raiseEventFromUI(getObject(), EventName + "_menuitemclick", new Hi_MenuItem(item));
                    // Returning true marks the click as handled.
                    return true;
                }
            });
        }
        if (ba.subExists(EventName + "_navigationonclick")) {
            getObject().setNavigationOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    ba.raiseEventFromUI(getObject(), EventName + "_navigationonclick");
                }
            });
        }
    }

    /**
     * Requires an AppCompatActivity, since ba.activity is cast to one; call it after the theme and
     * direction are final, because a later SetTheme replaces the toolbar installed here.
     */
    public void SetSupportActionBar() {
        ((AppCompatActivity)ba.activity).setSupportActionBar(getObject());
        //Set Color As Actionbar
        TypedValue typedValue = new TypedValue();
        // colorPrimary is resolved by name from the application package through the activity
        // theme; if the attribute is not found, the toolbar colour is left unchanged.
        boolean found = ba.context.getTheme().resolveAttribute(BA.applicationContext.getResources().getIdentifier("colorPrimary", "attr", BA.packageName), typedValue, true);
        if (found) {
            setColor(typedValue.data);
        }
        // Listeners are added after the toolbar becomes the action bar, so a toolbar that never
        // passes through here raises no click events.
        setListener();
    }

    public void setTitle(CharSequence Title) {
        getObject().setTitle(Title);
    }

    public void setSubtitle(CharSequence Subtitle) {
        getObject().setSubtitle(Subtitle);
    }

    public void setTitleTextColor(int Color) {
        getObject().setTitleTextColor(Color);
    }

    public void setCollapsible(boolean Collapsible) {
        getObject().setCollapsible(Collapsible);
    }

    public void setLogo(Drawable Drawable) {
        getObject().setLogo(Drawable);
    }

    public void setNavigationIcon(Drawable Icon) {
        getObject().setNavigationIcon(Icon);
    }

    public void setOverflowIcon(Drawable Icon) {
        getObject().setOverflowIcon(Icon);
    }

    public void SetTitleMargin(int Start, int Top, int End, int Bottom) {
        getObject().setTitleMargin(Start,Top,End,Bottom);
    }

    public void setTitleMarginStart(int Margin_Start) {
        getObject().setTitleMarginStart(Margin_Start);
    }

    public void setTitleMarginTop(int Margin_Top) {
        getObject().setTitleMarginTop(Margin_Top);
    }

    public void setTitleMarginEnd(int Margin_End) {
        getObject().setTitleMarginEnd(Margin_End);
    }

    public void setTitleMarginBottom(int Margin_Bottom) {
        getObject().setTitleMarginBottom(Margin_Bottom);
    }

    public void setNavigationContentDescription(CharSequence NavigationContentDescription) {
        getObject().setNavigationContentDescription(NavigationContentDescription);
    }

    public void setLogoDescription(CharSequence Description) {
        getObject().setLogoDescription(Description);
    }

    public void setSubtitleTextColor(int Color) {
        getObject().setSubtitleTextColor(Color);
    }

    public void DismissPopupMenus() {
        getObject().dismissPopupMenus();
    }

    public void CollapseActionView() {
        getObject().collapseActionView();
    }

    public Drawable getLogo() {
        return getObject().getLogo();
    }

    public Drawable getNavigationIcon() {
        return getObject().getNavigationIcon();
    }

    public Drawable getOverflowIcon() {
        return getObject().getOverflowIcon();
    }

    public boolean getIsOverflowMenuShowing() {
        return getObject().isOverflowMenuShowing();
    }

    public void ShowOverflowMenu() {
        getObject().showOverflowMenu();
    }

    public void HideOverflowMenu() {
        getObject().hideOverflowMenu();
    }

    public void InflateMenu(int resId) {
        getObject().inflateMenu(resId);
    }

    public CharSequence getTitle() {
        return getObject().getTitle();
    }

    public CharSequence getSubtitle() {
        return getObject().getSubtitle();
    }

    public int getTitleMarginStart() {
        return getObject().getTitleMarginStart();
    }

    public int getTitleMarginTop() {
        return getObject().getTitleMarginTop();
    }

    public int getTitleMarginEnd() {
        return getObject().getTitleMarginEnd();
    }

    public int getTitleMarginBottom() {
        return getObject().getTitleMarginBottom();
    }

    public Hi_Menu getMenu() {
        return new Hi_Menu(getObject().getMenu());
    }

    public void setPopupTheme(int Theme) {
        // 0 matches THEME_LIGHT; any other value, not only THEME_DARK, selects the dark overlay.
        if (Theme == 0){
            getObject().setPopupTheme(android.R.style.Theme_Material_Light_DarkActionBar);
        } else {
            getObject().setPopupTheme(android.R.style.ThemeOverlay_Material_Dark_ActionBar);
        }
    }

    public Hitex_ActionBar getActionBar() {
        // Reads the activity's current support action bar, which is this toolbar once
        // SetSupportActionBar has run; each call makes a new wrapper.
        return new Hitex_ActionBar(((AppCompatActivity)ba.activity).getSupportActionBar());
    }

    //region Public Set Title & Subtitle Custom TypeFace & TextSize
    public void setTypeface(TypefaceWrapper typeface) {
        for (int i = 0; i < getObject().getChildCount(); i++) {
            View child = getObject().getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                // A TextView is matched by its text, so any other child whose text equals the
                // title or subtitle also changes; only children present now are affected.
                if (tv.getText().equals(getObject().getTitle()) || tv.getText().equals(getObject().getSubtitle())) {
                    tv.setTypeface(typeface.getObject());
                }
            }
        }
    }

    public void setTitleTextSize(float textSize) {
        for (int i = 0; i < getObject().getChildCount(); i++) {
            View child = getObject().getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView)child;
                // Only the first TextView whose text equals the title is resized, in scaled
                // pixels, and the loop stops there.
                if (tv.getText().equals(getObject().getTitle())) {
                    tv.setTextSize(textSize);
                    break;
                }
            }
        }
    }
    //endregion
}
