// Stand-in for the ripple library (not the real one): a touch ripple drawn over a view.
package anywheresoftware.b4a.object;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class RippleViewWrapper {
	/**
	 * The duration and centered arguments are ignored here; the ripple library applies both.
	 */
	public void Initialize(BA ba, View view, int color, int duration, boolean centered) {
		view.setForeground(new RippleDrawable(ColorStateList.valueOf(color & 0x55ffffff), null, null));
	}
}
