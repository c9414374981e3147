/*
 * Wraps a Material Snackbar for B4A. Initialize must run first, since every other method works on
 * the wrapped snackbar. The Set methods return this so that calls can be chained. The label, the
 * action button and the content animations are all reached through the SnackbarContentLayout, the
 * last child of the snackbar layout. setView inserts a custom view at index 0 and applies the
 * padding given earlier to setViewPadding, so the padding must be set first.
 */
package ir.lorlaren.material.x;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

@BA.ShortName("Hitex_Snackbar")
@BA.ActivityObject
public class Hitex_Snackbar extends AbsObjectWrapper<Snackbar> {
	
	public int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;
	public int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
	public int LENGTH_LONG = Snackbar.LENGTH_LONG;
	
	/**
	 * Left, top, right and bottom, in setPadding order; all zero until setViewPadding replaces
	 * them, and read only by setView.
	 */
	private int[] Padding = new int[] {0,0,0,0};
	
	public Hitex_Snackbar(){
		
	}
	
	public Hitex_Snackbar(Snackbar snackbar) {
		setObject(snackbar);
	}
	
	/**
	 * View is the anchor that Snackbar.make uses to find a parent for the bar.
	 */
	public Hitex_Snackbar Initialize(anywheresoftware.b4a.objects.ConcreteViewWrapper View,CharSequence Text,int Duration) {
		setObject(Snackbar.make(View.getObject(),Text,Duration));
		return this;
	}
	
	public void Show() {
		getObject().show();
	}
	
	public void Dismiss() {
		getObject().dismiss();
	}
	
	public boolean getIsShown() {
		return getObject().isShown();
	}
	
	public int getDuration() {
		return getObject().getDuration();
	}
	
	
			
	public anywheresoftware.b4a.objects.ConcreteViewWrapper getView() {
		anywheresoftware.b4a.objects.ConcreteViewWrapper View = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		View.setObject(getObject().getView());
		return View;
	}
	
	public anywheresoftware.b4a.objects.LabelWrapper getLabel() {
		anywheresoftware.b4a.objects.LabelWrapper Label = new anywheresoftware.b4a.objects.LabelWrapper();
		// The SnackbarContentLayout is the last child of the snackbar layout, since setView inserts
		// custom views at index 0.
		Snackbar.SnackbarLayout snk = (Snackbar.SnackbarLayout)getObject().getView();
		SnackbarContentLayout contentLayout = (SnackbarContentLayout)snk.getChildAt(snk.getChildCount() - 1);
		Label.setObject(contentLayout.getMessageView());
		return Label;	
	}
	
	public anywheresoftware.b4a.objects.ButtonWrapper getActionViewButton() {
		anywheresoftware.b4a.objects.ButtonWrapper Act = new anywheresoftware.b4a.objects.ButtonWrapper();
		Snackbar.SnackbarLayout snk = (Snackbar.SnackbarLayout)getObject().getView();
		// The same lookup of the last child as in getLabel.
		SnackbarContentLayout contentLayout = (SnackbarContentLayout)snk.getChildAt(snk.getChildCount() - 1);
		Act.setObject(contentLayout.getActionView());
		return Act;					
	}
	
	public void AnimateContentIn(int DelayMs,int DurationMs) {
		Snackbar.SnackbarLayout snk = (Snackbar.SnackbarLayout)getObject().getView();
		SnackbarContentLayout contentLayout = (SnackbarContentLayout)snk.getChildAt(snk.getChildCount() - 1);
		contentLayout.animateContentIn(DelayMs, DurationMs);			
	}
	
	public void AnimateContentOut(int DelayMs,int DurationMs) {
		Snackbar.SnackbarLayout snk = (Snackbar.SnackbarLayout)getObject().getView();
		SnackbarContentLayout contentLayout = (SnackbarContentLayout)snk.getChildAt(snk.getChildCount() - 1);
		contentLayout.animateContentOut(DelayMs, DurationMs);
	}
	
	
	public void setViewPadding(int[] SnackbarViewPadding) {
		// The array is kept as given and must hold at least four entries when setView runs.
		Padding = SnackbarViewPadding;
	}
	
	public void setView(anywheresoftware.b4a.objects.ConcreteViewWrapper View) {
		Snackbar.SnackbarLayout snk = (Snackbar.SnackbarLayout)getObject().getView();
		// The padding is applied before the view goes in at index 0, ahead of the content layout.
		snk.setPadding(Padding[0], Padding[1], Padding[2], Padding[3]);
		snk.addView(View.getObject(), 0);
	}
	
	public Hitex_Snackbar SetDuration(int Duration) {
		getObject().setDuration(Duration);
		return this;
	}
	
	public Hitex_Snackbar  SetText(CharSequence Text) {
		getObject().setText(Text);
		return this;
	}
	
	public Hitex_Snackbar SetActionTextColor(int Color) {
		getObject().setActionTextColor(Color);
		return this;
	}
	
	/**
	 * The event name is lower-cased at click time, and EventName_actionclick is raised with no
	 * arguments; Snackbar dismisses itself after an action click.
	 */
	public Hitex_Snackbar SetAction(final BA ba,final String EventName,CharSequence ActionText) {
		getObject().setAction(ActionText, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ba.raiseEventFromUI(getObject(), EventName.toLowerCase(BA.cul) + "_actionclick", new Object[]{});
			}
		});
		return this;
	}
}
