// Stand-in for the B4A runtime (not the real library): the activity's own panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		setObjectAndEvents(ba.vg, ba, name);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
