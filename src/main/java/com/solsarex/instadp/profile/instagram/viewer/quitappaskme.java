/*
 * Double-press-to-quit. Each call compares the current time with the last recorded press, and
 * either finishes the main activity or shows the message and records the press.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import java.lang.reflect.Method;
import java.util.HashMap;

public class quitappaskme extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _message = "";
	public long _lastpress = 0L;

		private void  innerInitialize(BA _ba) throws Exception {
			if (this.ba == null) {
				this.ba = new BA(_ba, this, htSubs, "com.solsarex.instadp.profile.instagram.viewer.quitappaskme");
				if (htSubs == null) {
					this.ba.loadHtSubs(this.getClass());
					htSubs = this.ba.htSubs;
				}
			}
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}

public String  _class_globals() throws Exception{
_message = "";
_lastpress = 0L;
return "";
}
public String  _initialize(BA _ba,String _msg) throws Exception{
innerInitialize(_ba);
_message = _msg;
return "";
}
// The first press shows the message; a second one within two seconds closes main.
public String  _confirm_quit() throws Exception{
// _lastpress starts at 0, so the first call always shows the message. A press at t followed by one
// at t+1500 finishes; one at t+2500 shows the message again and restarts the window.
if (DateTime.getNow()-_lastpress<2000) {
// The press time is not updated here.
main.mostCurrent._activity.Finish();
}else {
_lastpress = DateTime.getNow();
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),false);
}
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
