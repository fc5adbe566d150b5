/*
 * Builds its four children in code inside a RelativeLayout with a fixed blue background and 10dp
 * padding; attrs are only passed on to the superclass. Screens fill the bar through one of the
 * setTitleBar variants and react to taps through the three listener setters. The right icon and
 * the right text share the same right-aligned slot. Each variant leaves at most one of them
 * visible.
 */
package com.garsatra.www.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The screens' title bar: a left icon, the centred title, and on the right an icon or a text. An icon id of
 * 0 and an empty right text hide that part.
 */
public class HeaderLayout extends RelativeLayout {

	private final ImageView left;
	private final TextView title;
	private final ImageView right;
	private final TextView rightText;

	public HeaderLayout(Context context) {
		this(context, null);
	}

	public HeaderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
		int pad = dp(10);
		setPadding(pad, pad, pad, pad);

		left = new ImageView(context);
		LayoutParams lp = new LayoutParams(dp(28), dp(28));
		lp.addRule(ALIGN_PARENT_LEFT);
		lp.addRule(CENTER_VERTICAL);
		addView(left, lp);

		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		title.setGravity(Gravity.CENTER);
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(CENTER_IN_PARENT);
		addView(title, lp);

		right = new ImageView(context);
		lp = new LayoutParams(dp(28), dp(28));
		lp.addRule(ALIGN_PARENT_RIGHT);
		lp.addRule(CENTER_VERTICAL);
		addView(right, lp);

		rightText = new TextView(context);
		rightText.setTextColor(Color.WHITE);
		rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_RIGHT);
		lp.addRule(CENTER_VERTICAL);
		addView(rightText, lp);

		// The bar starts with an empty title and with both icons and the right text hidden, so a
		// screen that never calls a setter shows only the blue bar.
		setTitleBar("", 0);
	}

	/**
	 * The scaled value is truncated: 28dp at density 1.5 is 42.0, giving 42, and at density 2.625
	 * it is 73.5, giving 73.
	 */
	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/**
	 * resId 0 means no icon; any other id is loaded and shown, so the same view can move between
	 * hidden and shown on later calls.
	 */
	private static void icon(ImageView view, int resId) {
		if (resId == 0) {
			view.setVisibility(View.GONE);
		} else {
			view.setImageResource(resId);
			view.setVisibility(View.VISIBLE);
		}
	}

	public void setTitleBar(String titleText, int leftRes) {
		setTitleBar(titleText, leftRes, 0);
	}

	public void setTitleBar(String titleText, int leftRes, int rightRes) {
		title.setText(titleText);
		icon(left, leftRes);
		icon(right, rightRes);
		// The right text is always hidden here, so switching back from setTitleBarRightText
		// removes the text.
		rightText.setVisibility(View.GONE);
	}

	public void setTitleBarRightText(String titleText, String text, int leftRes) {
		title.setText(titleText);
		icon(left, leftRes);
		right.setVisibility(View.GONE);
		rightText.setText(text);
		// Null or empty text hides the view; the right icon is hidden in either case.
		rightText.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * Listeners sit on the child views themselves, so a part that is GONE receives no taps.
	 */
	public void setLeftListener(View.OnClickListener listener) {
		left.setOnClickListener(listener);
	}

	public void setRightListener(View.OnClickListener listener) {
		right.setOnClickListener(listener);
	}

	public void setRightTvListener(View.OnClickListener listener) {
		rightText.setOnClickListener(listener);
	}
}
