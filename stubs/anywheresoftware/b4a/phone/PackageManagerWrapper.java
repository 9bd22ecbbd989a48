// Stand-in for the B4A runtime (not the real library): the installed packages.
package anywheresoftware.b4a.phone;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
	/** The launch intent of an installed package; not initialized when it is not installed. */
	public IntentWrapper GetApplicationIntent(String packageName) {
		Intent i = BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName);
		return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), i);
	}
}
