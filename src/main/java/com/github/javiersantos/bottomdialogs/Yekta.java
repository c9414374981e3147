/*
 * Wraps a bottom-sheet dialog builder for B4A code. Initialize creates the builder and attaches
 * positive and negative click handlers that raise B4A events. Each setter forwards one option to
 * that builder, and Show displays the dialog. Initialize must run first, because every other
 * method uses the builder it creates.
 */
package com.github.javiersantos.bottomdialogs;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_BottomDialogs")
@BA.Author("Example Author")
@BA.Version(1.21f)
@BA.ActivityObject
public class Yekta {
	private BA mBa;
	/**
	 * Created once in Initialize; every setter and Show act on this same instance, so options set
	 * in separate calls add up.
	 */
	private BottomDialog.Builder bbDialog;
	private BottomDialog.ButtonCallback callback;
	private String mEventName;

	public void Initialize(final BA ba,
			final String EventName) {
		mBa = ba;
		bbDialog = new BottomDialog.Builder(mBa.context);
		// Lowercased with BA.cul so the sub names built below are all lowercase; for example "Dlg"
		// gives "dlg_onnegativeclick".
		mEventName = EventName.toLowerCase(BA.cul);
		bbDialog.onNegative(new BottomDialog.ButtonCallback() {

			@Override
			public void onClick(BottomDialog dialog) {
				// Raises the event only when the B4A module defines the sub, and otherwise just
				// logs, so a missing handler does not throw. The event carries no arguments, and
				// the dialog is not passed on.
				if (mBa.subExists(mEventName + "_onnegativeclick")) {
					BA.Log("lib:Raising.. " + mEventName
							+ "_onnegativeclick()");
					mBa.raiseEventFromDifferentThread(this, null, 0,
							mEventName + "_onnegativeclick", true, null);
				}
				else{
					BA.Log("lib: NOTFOUND '"+mEventName+"_onnegativeclick");
				}
			}


		});
		bbDialog.onPositive(new BottomDialog.ButtonCallback() {

			@Override
			public void onClick(BottomDialog dialog) {
				if (mBa.subExists(mEventName + "_onpositiveclick")) {
					BA.Log("lib:Raising.. " + mEventName
							+ "_onpositiveclick()");
					mBa.raiseEventFromDifferentThread(this, null, 0,
							mEventName + "_onpositiveclick", true, null);
				}
				else{
					BA.Log("lib: NOTFOUND '"+mEventName+"_onpositiveclick");
				}
			}


		});
	}


	public void autoDismiss(boolean autodismiss){
		bbDialog.autoDismiss(autodismiss);
	}

	public void SetCancelable(boolean cancelable){
		bbDialog.setCancelable(cancelable);
	}

	public void SetContent(CharSequence content){
		bbDialog.setContent(content);
	}

	public void SetCustomView(View customView){
		bbDialog.setCustomView(customView);
	}

	public void SetCustomView2(View customView,
			int paddingHorizontalDp,
			int paddingVerticalDp,
			int marginHorizontalDp,
			int marginBottomDp){
		bbDialog.setCustomView(customView,
				paddingHorizontalDp,
				paddingVerticalDp,
				marginHorizontalDp,
				marginBottomDp);
	}

	public void SetIcon(Drawable icon){
		bbDialog.setIcon(icon);
	}

	public void SetNegativeText(CharSequence buttonText){
		bbDialog.setNegativeText(buttonText);
	}

	public void SetNegativeTextColor(int color){
		bbDialog.setNegativeTextColor(color);
	}

	public void SetPositiveBackgroundColor(int color){
		bbDialog.setPositiveBackgroundColor(color);
	}

	public void SetPositiveText(CharSequence buttonText){
		bbDialog.setPositiveText(buttonText);
	}

	public void SetPositiveTextColor(int color){
		bbDialog.setPositiveTextColor(color);
	}

	public void SetTitle(CharSequence title){
		bbDialog.setTitle(title);
	}

	public void SetFont(Typeface typeface){
		bbDialog.setFont(typeface);
	}
	
	public void SetTitleGravity(int gravity){
		bbDialog.setTitleGravity(gravity);
	}
	
	public void SetContentGravity(int gravity){
		bbDialog.setContentGravity(gravity);
	}

	public void Show() {
		bbDialog.show();
	}

	

}
