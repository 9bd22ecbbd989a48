// Stand-in for the B4A runtime (not the real library): the keywords that B4A code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.text.NumberFormat;

public class Common {
	public static final Object Null = null;
	public static final File File = new File();
	/**
	 * Starts at 1 and nothing here sets it from the screen, whereas B4A's Density gives the
	 * device's scale, such as 2 on a screen with twice the baseline density.
	 */
	public static float Density = 1f;

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	/**
	 * The logId and color arguments are ignored, and every message goes to Android's log under the
	 * tag B4A, so a LogColor colour is lost here.
	 */
	public static void LogImpl(String logId, String message, int color) {
		BA.Log(message);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static B4AException LastException(BA ba) {
		return AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		BA.addWaiting(event, sender instanceof ObjectWrapper ? ((ObjectWrapper<?>) sender).getObject() : sender, rs, ba);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				BA.resume(ba, rs, null);
			}
		}, milliseconds);
	}

	/** Raises complete(value) with the sub as sender, posted so that the caller's Wait For comes first. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		BA.handler.post(new Runnable() {
			@Override
			public void run() {
				BA.resumeWaiting("complete", rs, new Object[] { value });
			}
		});
	}

	/** The BA that runs a component's subs: a module class's static processBA, or a class instance's. */
	public static BA componentBA(Object component) {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		try {
			return (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This only posts the call to the component's BA, which then runs even if that activity is
	 * paused. B4A's CallSubDelayed instead starts a service that is not running and holds a call
	 * to a paused activity until it resumes.
	 */
	public static void CallSubDelayed(BA mine, Object component, String sub) {
		componentBA(component).raiseEventFromDifferentThread(mine.eventsTarget, null, 0, sub, false, null);
	}

	public static void CallSubDelayed2(BA mine, Object component, String sub, Object arg) {
		componentBA(component).raiseEventFromDifferentThread(mine.eventsTarget, null, 0, sub, false, new Object[] { arg });
	}

	public static void CallSubDelayed3(BA mine, Object component, String sub, Object arg1, Object arg2) {
		componentBA(component).raiseEventFromDifferentThread(mine.eventsTarget, null, 0, sub, false, new Object[] { arg1, arg2 });
	}

	public static Object CallSubNew2(BA mine, Object component, String sub, Object arg) {
		return componentBA(component).raiseEvent(mine.eventsTarget, sub, arg);
	}

	public static boolean IsPaused(BA mine, Object component) {
		BA ba = componentBA(component);
		return ba == null || ba.isActivityPaused();
	}

	/** Shows a dialog with the buttons that have text; msgbox_result(button) is raised with the dialog as sender. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title)
				.setCancelable(cancelable);
		final AlertDialog[] dialog = new AlertDialog[1];
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int which) {
				ba.raiseEventFromDifferentThread(dialog[0], null, 0, "msgbox_result", false, new Object[] { which });
			}
		};
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
		dialog[0] = b.create();
		dialog[0].setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				ba.raiseEventFromDifferentThread(dialog[0], null, 0, "msgbox_result", false, new Object[] { DialogInterface.BUTTON_NEUTRAL });
			}
		});
		dialog[0].show();
		return dialog[0];
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Hides the dialog of ProgressDialogShow, which this app never shows: nothing to hide. */
	public static void ProgressDialogHide() {
	}

	public static void StartActivity(BA mine, Object activity) {
		Intent i;
		if (activity instanceof Intent)
			i = (Intent) activity;
		else if (activity instanceof Class)
			i = new Intent(mine.context, (Class<?>) activity);
		else
			throw new RuntimeException("StartActivity: not an intent: " + activity);
		Activity current = mine.currentActivity();
		if (current != null) {
			current.startActivity(i);
		} else {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mine.context.startActivity(i);
		}
	}

	/**
	 * This returns at once without handling anything, unlike B4A's DoEvents, which processes the
	 * messages waiting in the queue.
	 */
	public static void DoEvents() {
	}

	/**
	 * It scales by BALayout's device scale, which stays at 1 unless setDeviceScale is called, so
	 * 10 dip gives 10 pixels here. B4A multiplies by the screen density.
	 */
	public static int DipToCurrent(int length) {
		return Math.round(length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return Math.round(percentage / 100f * screenSize(ba)[0]);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return Math.round(percentage / 100f * screenSize(ba)[1]);
	}

	private static int[] screenSize(BA ba) {
		if (ba.vg != null && ba.vg.getLayoutParams() != null && ba.vg.getLayoutParams().width > 0)
			return new int[] { ba.vg.getLayoutParams().width, ba.vg.getLayoutParams().height };
		android.util.DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Asc(char c) {
		return c;
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		NumberFormat f = NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setGroupingUsed(false);
		return f.format(number);
	}

	public static double Abs(double n) {
		return Math.abs(n);
	}

	public static double Floor(double n) {
		return Math.floor(n);
	}

	public static double Logarithm(double number, double base) {
		return Math.log(number) / Math.log(base);
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}
}
