// Stand-in for the shape-view library (not the real one): a button on a rounded solid background
// whose colour tells enabled, pressed and disabled apart.
package com.ksdevshapeview.shape.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class ShapeButton extends Button {
	public ShapeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { -android.R.attr.state_enabled }, shape(0xffbdbdbd));
		states.addState(new int[] { android.R.attr.state_pressed }, shape(0xff8e1f5e));
		states.addState(new int[0], shape(0xffc23684));
		setBackground(states);
		setTextColor(0xffffffff);
		setAllCaps(false);
	}

	private GradientDrawable shape(int color) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(8 * getResources().getDisplayMetrics().density);
		return d;
	}
}
