// Stand-in for the B4A runtime (not the real library): modal message boxes. This app shows only
// async dialogs, which stay open across a pause, so there is nothing to close here.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyVisible) {
		isDismissing = true;
	}
}
