/*
 * A horizontal progress bar that paints a text string over the middle of its bar. setText stores
 * the string and invalidates the view, and onDraw draws the bar first so the text lands on top.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

// The download's progress bar (layout bgprogress), with its text drawn in the middle.
public class TextProgressBar extends ProgressBar {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String text = "";

	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		paint.setColor(0xff2d2d2f);
		paint.setTextAlign(Paint.Align.CENTER);
		// 12 is in scaled pixels, so the text follows the user's font-size setting.
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Ascent is negative and descent positive, so subtracting their mean drops the baseline
		// below the middle; ascent -11 and descent 3 put it 4 px lower, which centers the glyphs
		// vertically.
		canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
	}
}
