/*
 * Builds and shows a dialog at the bottom of the screen entirely in code. Builder setters only
 * store values and return the builder. show() reads them all at once and stacks the optional
 * header, content and custom view above a button row in a vertical layout. It then sets the window
 * to full width at the bottom and shows it. A button tap calls its callback with the dialog, then
 * dismisses the dialog unless autoDismiss is false.
 */
package com.github.javiersantos.bottomdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog at the bottom of the screen, full width: optional icon and title, content, optional
 * custom view and a negative and a positive button. Built in code by Builder.
 */
public class BottomDialog extends Dialog {

	/**
	 * Package-private, so code outside the package gets a dialog only through Builder.show().
	 */
	BottomDialog(Context context) {
		super(context);
	}

	public interface ButtonCallback {
		void onClick(BottomDialog dialog);
	}

	public static class Builder {
		private final Context context;
		private CharSequence title, content, positiveText, negativeText;
		private Drawable icon;
		private View customView;
		/**
		 * Holds the four dip values of setCustomView in this order: padding horizontal, padding
		 * vertical, margin horizontal, margin bottom.
		 */
		private int[] customSpacing;
		private ButtonCallback onPositive, onNegative;
		/**
		 * Both default to true, so without calls the buttons close the dialog and the dialog can
		 * be cancelled.
		 */
		private boolean autoDismiss = true, cancelable = true;
		private Typeface font;
		private int titleGravity = Gravity.START, contentGravity = Gravity.START;
		private int positiveTextColor = Color.WHITE, positiveBackgroundColor = 0xFF2196F3, negativeTextColor = 0xFF757575;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(CharSequence title) { this.title = title; return this; }
		public Builder setContent(CharSequence content) { this.content = content; return this; }
		public Builder setIcon(Drawable icon) { this.icon = icon; return this; }
		public Builder setCustomView(View customView) { return setCustomView(customView, 0, 0, 0, 0); }
		/** The spacing is in dip. */
		public Builder setCustomView(View customView, int paddingHorizontal, int paddingVertical, int marginHorizontal, int marginBottom) {
			this.customView = customView;
			customSpacing = new int[] {paddingHorizontal, paddingVertical, marginHorizontal, marginBottom};
			return this;
		}
		public Builder setPositiveText(CharSequence text) { positiveText = text; return this; }
		public Builder setPositiveTextColor(int color) { positiveTextColor = color; return this; }
		public Builder setPositiveBackgroundColor(int color) { positiveBackgroundColor = color; return this; }
		public Builder setNegativeText(CharSequence text) { negativeText = text; return this; }
		public Builder setNegativeTextColor(int color) { negativeTextColor = color; return this; }
		public Builder onPositive(ButtonCallback callback) { onPositive = callback; return this; }
		public Builder onNegative(ButtonCallback callback) { onNegative = callback; return this; }
		public Builder autoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }
		public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
		public Builder setFont(Typeface font) { this.font = font; return this; }
		public Builder setTitleGravity(int gravity) { titleGravity = gravity; return this; }
		public Builder setContentGravity(int gravity) { contentGravity = gravity; return this; }

		/**
		 * Each call creates and shows a new dialog from the current values, so two calls show two
		 * dialogs.
		 */
		public BottomDialog show() {
			BottomDialog dialog = new BottomDialog(context);
			// density turns dip into pixels; at density 2.0, pad is 48 px and the icon is 72 px
			// square.
			float dp = context.getResources().getDisplayMetrics().density;
			int pad = (int) (24 * dp);
			LinearLayout root = new LinearLayout(context);
			root.setOrientation(LinearLayout.VERTICAL);
			// The bottom padding is half, since the button row adds its own half pad above the
			// buttons.
			root.setPadding(pad, pad, pad, pad / 2);
			if (icon != null || title != null) {
				LinearLayout head = new LinearLayout(context);
				head.setGravity(Gravity.CENTER_VERTICAL);
				if (icon != null) {
					ImageView iv = new ImageView(context);
					iv.setImageDrawable(icon);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (36 * dp), (int) (36 * dp));
					lp.setMarginEnd(pad / 2);
					head.addView(iv, lp);
				}
				// Width 0 with weight 1 lets the title fill the header space left after the icon.
				if (title != null)
					head.addView(text(new TextView(context), title, 20, Color.BLACK, titleGravity), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
				root.addView(head);
			}
			if (content != null) {
				TextView tv = text(new TextView(context), content, 15, 0xFF616161, contentGravity);
				tv.setPadding(0, pad / 2, 0, 0);
				root.addView(tv);
			}
			if (customView != null) {
				int[] s = customSpacing;
				// Horizontal padding is used for left and right, vertical padding for top and
				// bottom. setCustomView(v, 8, 4, 16, 12) at density 2 gives padding of 16 and 8
				// px, side margins of 32 px and a bottom margin of 24 px.
				customView.setPadding((int) (s[0] * dp), (int) (s[1] * dp), (int) (s[0] * dp), (int) (s[1] * dp));
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.setMargins((int) (s[2] * dp), 0, (int) (s[2] * dp), (int) (s[3] * dp));
				root.addView(customView, lp);
			}
			LinearLayout buttons = new LinearLayout(context);
			// END gravity packs the buttons to the end edge; the negative one is added first, so
			// it sits before the positive one.
			buttons.setGravity(Gravity.END);
			buttons.setPadding(0, pad / 2, 0, 0);
			if (negativeText != null)
				buttons.addView(button(dialog, negativeText, negativeTextColor, Color.TRANSPARENT, onNegative));
			if (positiveText != null)
				buttons.addView(button(dialog, positiveText, positiveTextColor, positiveBackgroundColor, onPositive));
			root.addView(buttons);
			// Must come before setContentView, since Android rejects window features once content
			// is set.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(root);
			dialog.setCancelable(cancelable);
			Window w = dialog.getWindow();
			w.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
			w.setGravity(Gravity.BOTTOM);
			w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog.show();
			return dialog;
		}

		/**
		 * Shared styling for the title, content and buttons; setTextSize takes the size in sp.
		 */
		private TextView text(TextView tv, CharSequence s, int sp, int color, int gravity) {
			tv.setText(s);
			tv.setTextSize(sp);
			tv.setTextColor(color);
			tv.setGravity(gravity);
			tv.setTypeface(font);
			return tv;
		}

		private View button(final BottomDialog dialog, CharSequence s, int color, int background, final ButtonCallback callback) {
			TextView b = text(new Button(context), s, 14, color, Gravity.CENTER);
			b.setBackgroundColor(background);
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The callback runs before the dismiss, so it can still use the dialog; with
					// autoDismiss false the dialog stays open.
					callback.onClick(dialog);
					if (autoDismiss)
						dialog.dismiss();
				}
			});
			return b;
		}
	}
}
