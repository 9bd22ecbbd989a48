// Stand-in for the styled-toast library (not the real one): a toast whose text sits on a rounded
// background of its kind's own colour, with a sign before it when withIcon is set.
package com.solsarex.ksdevtoasty;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
	private static Toast make(Context context, CharSequence text, int duration, boolean withIcon, int color, String icon) {
		Toast toast = Toast.makeText(context, text, duration);
		TextView view = new TextView(context);
		float density = context.getResources().getDisplayMetrics().density;
		GradientDrawable background = new GradientDrawable();
		background.setColor(color);
		background.setCornerRadius(24 * density);
		view.setBackground(background);
		view.setTextColor(0xffffffff);
		int pad = (int) (12 * density);
		view.setPadding(pad * 2, pad, pad * 2, pad);
		view.setText(withIcon ? icon + "  " + text : text);
		toast.setView(view);
		return toast;
	}

	public static Toast success(Context context, CharSequence text, int duration, boolean withIcon) {
		return make(context, text, duration, withIcon, 0xff388e3c, "\u2713");
	}

	public static Toast error(Context context, CharSequence text, int duration, boolean withIcon) {
		return make(context, text, duration, withIcon, 0xffd32f2f, "\u2715");
	}

	public static Toast info(Context context, CharSequence text, int duration, boolean withIcon) {
		return make(context, text, duration, withIcon, 0xff1976d2, "i");
	}

	public static Toast warning(Context context, CharSequence text, int duration, boolean withIcon) {
		return make(context, text, duration, withIcon, 0xffb26a00, "!");
	}

	public static Toast warning(Context context, CharSequence text) {
		return warning(context, text, Toast.LENGTH_SHORT, true);
	}
}
