// Stand-in for the B4A runtime (not the real library): gravity constants, as Android's.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
			CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL, FILL = android.view.Gravity.FILL,
			LEFT = android.view.Gravity.LEFT, TOP = android.view.Gravity.TOP;
}
