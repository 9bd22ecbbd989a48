// Stand-in for the recycler library (not the real one): text measuring.
package com.aghajari.freerv;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

public class Amir_RVUtils {
	/** The height that the text takes in the label, wrapped at the label's width. */
	public float GetTextHeight(View view, CharSequence text) {
		TextView tv = (TextView) view;
		int width = Math.max(1, BALayout.widthOf(tv) - tv.getPaddingLeft() - tv.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
		return layout.getHeight() + tv.getPaddingTop() + tv.getPaddingBottom();
	}
}
