// Stand-in for the B4A runtime (not the real library): service helpers, and StarterHelper, which
// starts the process service before the first activity and holds the activity's start until it is up.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		static boolean starterUp;
		static final ArrayList<Runnable> waitForLayout = new ArrayList<Runnable>();

		/** True when the starter service is up; else starts it, and the runnable runs once it is. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b4aDebug) {
			if (starterUp)
				return true;
			addWaitForLayout(waitForLayout);
			activity.startService(new Intent().setClassName(activity, activity.getPackageName() + ".starter"));
			return false;
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!starterUp)
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayout.add(r);
		}

		public static void removeWaitForLayout() {
			waitForLayout.clear();
		}

		public static void runWaitForLayouts() {
			starterUp = true;
			for (Runnable r : new ArrayList<Runnable>(waitForLayout))
				BA.handler.post(r);
			waitForLayout.clear();
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent);
		}

		/**
		 * foreground and baClass are ignored and startService is always used; B4A can start the
		 * service in the foreground instead.
		 */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}
	}
}
