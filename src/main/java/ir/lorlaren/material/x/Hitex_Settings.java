/*
 * Builds a settings list as a vertical CustomLinearLayout inflated from layout_setting, holding
 * rows added one at a time. Each Add method inflates an LTR or RTL row layout, chosen by the
 * container's item direction. It copies styles from template labels and a divider view kept by the
 * container, stores a row height on the container and then adds the row. Item rows take the next
 * value of pos as their position, and this class listens for their clicks and raises
 * EventName_click. _initialize must run before any Add method, since all of them use ba and the
 * inflated container.
 */
package ir.lorlaren.material.x;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.ixlevia.x.CustomLinearLayout;

@BA.ShortName("Hitex_Settings")
@BA.ActivityObject
public class Hitex_Settings extends ViewWrapper<CustomLinearLayout> implements Common.DesignerCustomView,View.OnClickListener {
	
	/**
	 * Public so B4A code can pass them as Direction; the Add methods compare the item direction
	 * with LTR only, so any other value gets the RTL row layout.
	 */
	public int LAYOUT_DIRECTION_RTL = LinearLayout.LAYOUT_DIRECTION_RTL;
	public int LAYOUT_DIRECTION_LTR = LinearLayout.LAYOUT_DIRECTION_LTR;
	
	/**
	 * Kept in lower case and used as the prefix of the _click and _checkedchange event names.
	 */
	private String EventName;
	
	/**
	 * Next position handed to an item row; AddSection does not advance it, so event positions skip
	 * sections while child indexes count them.
	 */
	private int pos = 0;
	
	/**
	 * -1 means SetActionViewMarginEnd has not set a margin, and AddCustomActionItem then keeps the
	 * action container's layout params as inflated.
	 */
	private int EndMargin = -1;
	
	/**
	 * Width for the action container, applied only together with EndMargin.
	 */
	private int Width;
	
	@BA.Hide
	public BA ba;
	
	public void Initialize(final BA ba, String EventName, int Direction) {
		// The null container is passed straight through, and _initialize does not read it.
		_initialize(ba, null, EventName);
		getObject().setItemLayoutDirection(Direction);
	}
	
	 @Override
	 public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
		 // Any Direction value other than the exact text RTL gives an LTR list.
		 boolean IsRTL = props.Get("Direction").equals("RTL");
		 setTag(base.getTag());
		 setVisible(base.getVisible());
		 setEnabled(base.getEnabled());
		 getObject().setItemLayoutDirection(IsRTL ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
		 // Puts the inflated container in the place of the designer's base panel.
		 CustomViewWrapper.replaceBaseWithView2(base, getObject());
	 }
	 
    @Override
    @BA.Hide
	public void _initialize(final BA ba, Object container, String EventName) {
		this.ba = ba;
		// Lower-cased with BA.cul so the name matches B4A sub names, which are looked up in lower
		// case.
		EventName = EventName.toLowerCase(BA.cul);
		this.EventName = EventName;
		this.setObject((CustomLinearLayout)LayoutInflater.from(ba.context).inflate(R.layout.layout_setting, null));
		getObject().LabelInitialize(ba);
		// Default row height is 9.5% of the activity height; for example, 2000 pixels tall gives
		// 190 pixels.
		getObject().setItemHeight(Common.PerYToCurrent(9.5f, ba));
	}
	
	
	/**
	 * Only rows added after this call use the new height; the Add methods also overwrite it,
	 * except AddSection and AddCustomItem.
	 */
	public void setItemHeight(@BA.Pixel int Height) {
		getObject().setItemHeight(Height);
	}
	
	
	/**
	 * A template: the Add methods copy its style when a row is added, so set it up before adding
	 * rows.
	 */
	public LabelWrapper ItemLabel() {
		return getObject().getLabel();
	}
	
	
	public LabelWrapper ItemSubLabel() {
		return getObject().getSublabel();
	}
	
	
	public LabelWrapper ItemSectionLabel() {
		return getObject().getSectionlabel();
	}
	
	
	/**
	 * Template divider whose background, visibility and geometry DividerSetting copies onto each
	 * row divider.
	 */
	public anywheresoftware.b4a.objects.ConcreteViewWrapper getDividerView() {
		return getObject().getView(); 
	}
	
	
	/**
	 * Each row takes a snapshot of the template, so later changes to the template leave existing
	 * rows unchanged.
	 */
	private void LabelSetting(TextView tv,CharSequence Text) {
		tv.setTextColor(getObject().getLabel().getTextColor());
		tv.setTypeface(getObject().getLabel().getTypeface());
		tv.setTextSize(getObject().getLabel().getTextSize());
		tv.setEnabled(getObject().getLabel().getEnabled());
		tv.setGravity(getObject().getLabel().getGravity());
		tv.setText(Text);
	}
	
	
	private void SubLabelSetting(TextView tv,CharSequence Text) {
		tv.setTextColor(getObject().getSublabel().getTextColor());
		tv.setTypeface(getObject().getSublabel().getTypeface());
		tv.setTextSize(getObject().getSublabel().getTextSize());
		tv.setEnabled(getObject().getSublabel().getEnabled());
		tv.setGravity(getObject().getSublabel().getGravity());
		tv.setText(Text);
	}
	
	
	private void SectionSetting(TextView tv,CharSequence Text) {
		tv.setTextColor(getObject().getSectionlabel().getTextColor());
		// Always bold, on top of the section label's typeface.
		tv.setTypeface(getObject().getSectionlabel().getTypeface(),Typeface.BOLD);
		tv.setTextSize(getObject().getSectionlabel().getTextSize());
		tv.setEnabled(getObject().getSectionlabel().getEnabled());
		tv.setGravity(getObject().getSectionlabel().getGravity());
		tv.setText(Text);
	}
	
	
	private void DividerSetting(View view) {
		view.setVisibility(getObject().getView().getObject().getVisibility());
		Drawable Bg = getObject().getView().getBackground();
		// A ColorDrawable is copied as a plain color; any other drawable is set as the same
		// instance on every divider.
		if (Bg instanceof ColorDrawable) {
			view.setBackgroundColor(((ColorDrawable)Bg).getColor());
	  }
	  else {
			view.setBackground(Bg);
	  }
		// The template's left becomes the start margin and its width becomes the end margin, not a
		// width. For example, left 16 and width 32 give margins 16 and 32. A zero height keeps the
		// row layout's own divider height.
		RelativeLayout.LayoutParams divider = (RelativeLayout.LayoutParams) view.getLayoutParams();
		divider.setMarginStart(getObject().getView().getLeft());
		divider.setMarginEnd(getObject().getView().getWidth());
		if (getObject().getView().getHeight() != 0) divider.height = getObject().getView().getHeight();
		divider.topMargin = getObject().getView().getTop();
		view.setLayoutParams(divider);
	}
	
	
	// Measures the text view with the screen width as the upper bound.
	private int getTextViewHeight(TextView text) {
		android.view.Display defaultDisplay = ((android.view.WindowManager) text.getContext().getSystemService(android.content.Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		int width;
		// getSize needs API 13; older devices use the deprecated getWidth.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
			android.graphics.Point size = new android.graphics.Point();
			defaultDisplay.getSize(size);
			width = size.x;
		} else {
			width = defaultDisplay.getWidth();
		}
		// An unspecified height lets the text wrap freely, so the result is the full height of the
		// wrapped text.
		text.measure(View.MeasureSpec.makeMeasureSpec(width,View.MeasureSpec.AT_MOST), android.view.View.MeasureSpec.makeMeasureSpec(0,android.view.View.MeasureSpec.UNSPECIFIED));
		return text.getMeasuredHeight();
	}
	
	
	/**
	 * Adds a header row that shows only text. It has no position and no click listener, so it
	 * never raises events, and its height is ItemHeight rather than the stored item height.
	 */
	public void AddSection(CharSequence SectionText,@BA.Pixel int ItemHeight) {
		CustomLinearLayout item;
		if (getObject().getItemLayoutDirection() == LAYOUT_DIRECTION_LTR)
		item = (CustomLinearLayout)LayoutInflater.from(ba.context).inflate(R.layout.layout_item_setting, null);
		else
			item = (CustomLinearLayout)LayoutInflater.from(ba.context).inflate(R.layout.layout_item_setting_rtl, null);
		item.findViewById(R.id.subtext).setVisibility(View.GONE);
		item.findViewById(R.id.image).setVisibility(View.GONE);
		item.findViewById(R.id.viewswitcher).setVisibility(View.GONE);
		item.findViewById(R.id.divider).setVisibility(View.GONE);
		TextView tv = (TextView) item.findViewById(R.id.text);
		// SectionSetting below replaces this with the section label's typeface, still bold.
		tv.setTypeface(getObject().getLabel().getTypeface(), Typeface.BOLD);
		SectionSetting(tv,SectionText);
		getObject().addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ItemHeight);
		item.setClickable(false);
		item.setFocusable(false);
		item.requestLayout();
	}
	
	
	
	
	public void AddItem(CharSequence Item,CharSequence Description,Drawable Icon,boolean Divider,Object Tag, boolean Enable) {
		CustomLinearLayout item;
		if (getObject().getItemLayoutDirection() == LAYOUT_DIRECTION_LTR)
		item = (CustomLinearLayout)LayoutInflater.from(ba.context).inflate(R.layout.layout_item_setting, null);
		else
			item = (CustomLinearLayout)LayoutInflater.from(ba.context).inflate(R.layout.layout_item_setting_rtl, null);
		item.findViewById(R.id.viewswitcher).setVisibility(View.GONE);
		TextView tv = (TextView) item.findViewById(R.id.text);
		TextView stv = (TextView) item.findViewById(R.id.subtext);
		// Null, empty or the literal text null all count as no description.
		if ((Description == null) || Description.equals("") || (Description.equals("null"))) {
			stv.setVisibility(View.GONE);
			// Resets the stored height so that a taller earlier row does not carry over. Removing
			// the top margin of the rl block then lets a single line of text fill the row.
			setItemHeight(Common.PerYToCurrent(9.5f, ba));
			RelativeLayout rl = item.findViewById(R.id.rl);
			LinearLayout.LayoutParams rp = (LinearLayout.LayoutParams) rl.getLayoutParams();
			rp.topMargin = 0;
			rl.setLayoutParams(rp);
		} else {
			stv.setText(Description);
			Hitex_Settings.this.SubLabelSetting(stv, Description);
			LinearLayout.LayoutParams tp = (LinearLayout.LayoutParams) tv.getLayoutParams();
			// Negative margins of 3 and 13 dip pull the title and the description up, closer
			// together.
			tp.topMargin = -anywheresoftware.b4a.keywords.Common.DipToCurrent(3);
			tv.setLayoutParams(tp);
			LinearLayout.LayoutParams stp = (LinearLayout.LayoutParams) stv.getLayoutParams();
			stp.topMargin = -anywheresoftware.b4a.keywords.Common.DipToCurrent(13);
			stv.setLayoutParams(stp);	
			// For example, a 2 px divider template, a 60 px description and a 2000 px screen give
			// 2 + 60 + 200 = 262 px.
			setItemHeight((Divider ? getObject().getView().getHeight() : 0) + getTextViewHeight(stv) + Common.PerYToCurrent(10f, ba));
		}
		if (Icon == null){
			item.findViewById(R.id.image).setVisibility(View.GONE);
		}
		((ImageButton)(item.findViewById(R.id.image))).setImageDrawable(Icon);
		Hitex_Settings.this.LabelSetting(tv, Item);
		// Uses the height just stored by setItemHeight above.
		getObject().addView(item, ViewGroup.LayoutParams.MATCH_PARENT, getObject().getItemHeight());
		item.setTag(Tag);
		// Post-increment gives this row the current pos value, then advances it.
		item.setPosition(pos++);
		// False tells onClick to read the action slot of the ViewSwitcher instead of the switch.
		item.setSwitchView(false);
		item.setOnClickListener(this);
		if (!Divider) item.findViewById(R.id.divider).setVisibility(View.GONE); else DividerSetting(item.findViewById(R.id.divider));
		// A disabled row still has this as its click listener, but it is not clickable, and its
		// text and icon are greyed.
		if (!Enable) {
			item.setClickable(false);
			item.setFocusable(false);
			item.setEnabled(false);
			stv.setEnabled(false);
			tv.setEnabled(false);
			tv.setTextColor(0xFF949494);
			if(stv != null) stv.setTextColor(0xFFa6a6a6);
		   if (Icon != null) DrawableCompat.setTint(DrawableCompat.wrap(Icon), 0xFF949494);
		}
	}
	
	
	/**
	 * Position is a child index, so sections and custom items count. Enabling sets fixed text
	 * colors, not the template label colors.
	 */
	public void SetItemEnable(int Position,boolean Enable) {
		// A view from AddCustomItem may be any view, without the text or subtext of a row.
		View parent = getObject().getChildAt(Position);
		TextView tv = (TextView) parent.findViewById(R.id.text);
		TextView stv = (TextView) parent.findViewById(R.id.subtext);
		ImageButton img = (ImageButton) parent.findViewById(R.id.image);
		parent.setEnabled(Enable);
		parent.setClickable(Enable);
		parent.setFocusable(Enable);
		if(stv != null) stv.setEnabled(Enable);
		if(tv != null) tv.setEnabled(Enable);
		if(tv != null) tv.setTextColor(Enable ? 0xFF37474F : 0xFF949494);
		if(stv != null) stv.setTextColor(Enable ? 0xFF999999 : 0xFFa6a6a6);
		// Every inflated row layout holds the switch, even when it is hidden, so a row's switch
		// follows its state.
		SwitchCompat sc = (SwitchCompat) parent.findViewById(R.id.switchcompat);
		if (sc != null) sc.setEnabled(Enable);
		if (!Enable) {
			if (img != null) {
				 if (img.getDrawable() != null) {
					 Drawable ImgDraw = img.getDrawable();
					 if (ImgDraw != null) DrawableCompat.setTint(DrawableCompat.wrap(ImgDraw), 0xFF949494);
				}
			}
		} else {
		    // Enabling clears the image tint list.
		    if (img != null) img.setImageTintList(null);
		}
	}
	
	
	
	public void AddItemWithSwitch(CharSequence Item,CharSequence Description,Drawable Icon,boolean Checked,boolean Divider,Object Tag, boolean Enable) {
		CustomLinearLayout item;
		if (getObject().getItemLayoutDirection() == LAYOUT_DIRECTION_LTR)
		 item = (CustomLinearLayout)LayoutInflater.from(ba.context).inflate(R.layout.layout_item_setting, null);
		else
			item = (CustomLinearLayout)LayoutInflater.from(ba.context).inflate(R.layout.layout_item_setting_rtl, null);
		((ImageButton)(item.findViewById(R.id.image))).setImageDrawable(Icon);
		ViewSwitcher vs = item.findViewById(R.id.viewswitcher);
		final SwitchCompat sc = vs.findViewById(R.id.switchcompat);
		sc.setChecked(Checked);
		// Captured as a final value so the listener reports this row's position, not the later
		// value of pos.
		final int itemPos = pos++;
		// The listener is attached only if the B4A sub exists. If that sub is added later,
		// existing switch rows stay silent.
		if (ba.subExists(EventName + "_checkedchange")) {
			sc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Raised with the switch as sender, and with the row position and new state as
				// arguments.
				ba.raiseEvent2(sc, false, EventName + "_checkedchange", false, itemPos, isChecked);
			}
		});
			}
		TextView tv = (TextView) item.findViewById(R.id.text);
		TextView stv = (TextView) item.findViewById(R.id.subtext);
		if ((Description == null) || Description.equals("") || (Description.equals("null"))) {
			  stv.setVisibility(View.GONE);
			  setItemHeight(Common.PerYToCurrent(9.5f, ba));
			  RelativeLayout rl = item.findViewById(R.id.rl);
			  LinearLayout.LayoutParams rp = (LinearLayout.LayoutParams) rl.getLayoutParams();
			  rp.topMargin = 0;
			  rl.setLayoutParams(rp);
		} else {
			stv.setText(Description);
			Hitex_Settings.this.SubLabelSetting(stv, Description);
			// For example, a 7 dip divider allowance that is 21 px at 3x density, plus a 60 px
			// description and 190 px, gives 271 px.
			setItemHeight((Divider ? Common.DipToCurrent(7) : 0) +  getTextViewHeight(stv) + Common.PerYToCurrent(9.5f, ba));
		}
		if (Icon == null){
			item.findViewById(R.id.image).setVisibility(View.GONE);
		}
		((ImageButton)(item.findViewById(R.id.image))).setImageDrawable(Icon);
		Hitex_Settings.this.LabelSetting(tv, Item);
		getObject().addView(item, ViewGroup.LayoutParams.MATCH_PARENT, getObject().getItemHeight());
		item.setTag(Tag);
		item.setPosition(itemPos);
		// True makes onClick report the switch's checked state with the click.
		item.setSwitchView(true);
		item.setOnClickListener(this);
		if (!Divider) item.findViewById(R.id.divider).setVisibility(View.GONE); else DividerSetting(item.findViewById(R.id.divider));
		if (!Enable) {
			item.setClickable(false);
			item.setFocusable(false);
			item.setEnabled(false);
			stv.setEnabled(false);
			tv.setEnabled(false);
			sc.setEnabled(false);
			tv.setTextColor(0xFF949494);
			if(stv != null) stv.setTextColor(0xFFa6a6a6);
			if (Icon != null) DrawableCompat.setTint(DrawableCompat.wrap(Icon), 0xFF949494);
		}
	}
	
	
	/**
	 * Affects only AddCustomActionItem calls made afterwards; a Margin of -1 turns it off again.
	 */
	public void SetActionViewMarginEnd(int Margin,int LayoutWidth) {
		EndMargin = Margin;
		Width = LayoutWidth;
	}
	
	
	public void AddCustomActionItem(CharSequence Item,CharSequence Description,Drawable Icon,anywheresoftware.b4a.objects.ConcreteViewWrapper ActionView,boolean Divider,Object Tag, boolean Enable) {
		CustomLinearLayout item;
		if (getObject().getItemLayoutDirection() == LAYOUT_DIRECTION_LTR)
		item = (CustomLinearLayout)LayoutInflater.from(ba.context).inflate(R.layout.layout_item_setting, null);
		else
			item = (CustomLinearLayout)LayoutInflater.from(ba.context).inflate(R.layout.layout_item_setting_rtl, null);
		ViewSwitcher vs = item.findViewById(R.id.viewswitcher);
		RelativeLayout rl = vs.findViewById(R.id.action_view);
		// Moves from child 0, the switch, to child 1, the action container.
		vs.showNext();
		if (EndMargin != -1) {
			 LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)vs.getLayoutParams();
			 FrameLayout.LayoutParams lpa = (FrameLayout.LayoutParams)rl.getLayoutParams();
			 lp.setMarginEnd(EndMargin);
			 lpa.width = Width;
			 vs.setLayoutParams(lp);
			 rl.setLayoutParams(lpa);
		}
		// The action view must not already have a parent; addView then gives it RelativeLayout
		// params, which the cast below relies on.
		rl.addView(ActionView.getObject());
		RelativeLayout.LayoutParams prm = ( RelativeLayout.LayoutParams)ActionView.getObject().getLayoutParams();
		prm.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
		ActionView.getObject().setLayoutParams(prm);
		((ImageButton)(item.findViewById(R.id.image))).setImageDrawable(Icon);
		TextView tv = (TextView) item.findViewById(R.id.text);
		TextView stv = (TextView) item.findViewById(R.id.subtext);
		if ((Description == null) || Description.equals("") || (Description.equals("null"))) {
			stv.setVisibility(View.GONE);
			setItemHeight(Common.PerYToCurrent(9.5f, ba));
			RelativeLayout rlr = item.findViewById(R.id.rl);
			LinearLayout.LayoutParams rp = (LinearLayout.LayoutParams) rlr.getLayoutParams();
			rp.topMargin = 0;
			rlr.setLayoutParams(rp);
		} else {
			stv.setText(Description);
			Hitex_Settings.this.SubLabelSetting(stv, Description);
			// Here the divider allowance is 10 dip.
			setItemHeight((Divider ? Common.DipToCurrent(10) : 0) + getTextViewHeight(stv) + Common.PerYToCurrent(9.5f, ba));
		}
		if (Icon == null){
			item.findViewById(R.id.image).setVisibility(View.GONE);
		}
		((ImageButton)(item.findViewById(R.id.image))).setImageDrawable(Icon);
		Hitex_Settings.this.LabelSetting(tv, Item);
		getObject().addView(item, ViewGroup.LayoutParams.MATCH_PARENT, getObject().getItemHeight());
		item.setTag(Tag);
		item.setPosition(pos++);
		item.setSwitchView(false);
		item.setOnClickListener(this);
		if (!Divider) item.findViewById(R.id.divider).setVisibility(View.GONE); else DividerSetting(item.findViewById(R.id.divider));
		if (!Enable) {
			item.setClickable(false);
			item.setFocusable(false);
			item.setEnabled(false);
			stv.setEnabled(false);
			tv.setEnabled(false);
			tv.setTextColor(0xFF949494);
			if(stv != null) stv.setTextColor(0xFFa6a6a6);
		   if (Icon != null) DrawableCompat.setTint(DrawableCompat.wrap(Icon), 0xFF949494);
		}
	}
	
	
	/**
	 * Adds any view as a row at the stored item height. Its position is kept as its view id,
	 * replacing any id it had before, because only rows carry a position field.
	 */
	public void AddCustomItem(anywheresoftware.b4a.objects.ConcreteViewWrapper CustomView,Object Tag) {
		getObject().addView(CustomView.getObject(), ViewGroup.LayoutParams.MATCH_PARENT, getObject().getItemHeight());
		CustomView.setTag(Tag);
		CustomView.getObject().setId(pos++);
		CustomView.getObject().setOnClickListener(this);
	} 
	
	@Override
	public void onClick(View v) {
		// Searches v and its descendants, and finds nothing for a custom view with no
		// ViewSwitcher.
		ViewSwitcher vs = v.findViewById(R.id.viewswitcher);
		int position;
		Object tag;
		View ActionView = null;
		boolean Checked = false;
		// Rows are CustomLinearLayouts. Any other view, a LinearLayout too, is handled as a custom
		// item, whose position comes from its id.
		if (v instanceof CustomLinearLayout) {
			CustomLinearLayout parent = (CustomLinearLayout)v;
			position = parent.getPosition();
			tag = parent.getTag();
			if (parent.isSwitchView()) {
				// In a switch row, child 0 of the switcher is a RelativeLayout whose first child
				// is the switch.
				RelativeLayout rl = (RelativeLayout)vs.getChildAt(0);
				SwitchCompat sc = (SwitchCompat)rl.getChildAt(0);
				Checked = sc.isChecked();
			} else {
				RelativeLayout rl = (RelativeLayout)vs.getChildAt(1);
				// A row from AddCustomActionItem passes its action view; other rows pass null.
				ActionView = rl.getChildAt(0);
			}
		} else {
			// A custom item reports itself as the action view, its id as position, and Checked as
			// false.
			ActionView = v;
			position = ActionView.getId();
			tag = ActionView.getTag();
		}
		anywheresoftware.b4a.objects.ConcreteViewWrapper view  = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		view.setObject(ActionView);
		// Sends EventName_click with the container as sender and the arguments position, Checked,
		// tag and the wrapped view.
		ba.raiseEventFromUI(getObject(), EventName + "_click",position,Checked,tag, view);
	}
	
	
	public boolean IsCheckable(int Position) {
		try {
			// Only a switch row is marked as one; a missing row or a custom view maps to false.
			return ((CustomLinearLayout) GetParentByPosition(Position)).isSwitchView();
		} catch (Exception e) {}
		return false;
	}
	
	public boolean IsChecked(int Position) {
		// A missing row, or a view without a switch, throws inside the try and is reported as
		// false.
		try {
			LinearLayout item = GetParentByPosition(Position);
			SwitchCompat sc = item.findViewById(R.id.switchcompat);
			return sc.isChecked();
		} catch (Exception e) {}
		return false;
	}
	
	
	
	/**
	 * Position is a child index, sections included; a custom view that is not a LinearLayout makes
	 * the cast throw.
	 */
	public LinearLayout GetParentByPosition(int Position) {
		return (LinearLayout) getObject().getChildAt(Position);
	}
	
	
	/**
	 * Counts every child: sections, item rows and custom items.
	 */
	public int getNumberOfViews() {
		return getObject().getChildCount();
	}
	
}
