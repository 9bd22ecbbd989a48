/*
 * Shows a full-screen ad when the app returns from the background. _fetchopenad initializes and
 * loads the shared _openad, and _background marks that the app left. _showopenadifavailable
 * consumes that mark once per return and schedules Show only when the ad is already ready. The
 * calls must come in that order, because without a prior _background nothing is shown.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class adsutils extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public AdViewWrapper.InterstitialAdWrapper _openad = null;
	public boolean _wasinbackground = false;

		private void  innerInitialize(BA _ba) throws Exception {
			// The BA is built only once per instance. The subs table is static, so the class is
			// reflected only for its first instance and later instances reuse it.
			if (this.ba == null) {
				this.ba = new BA(_ba, this, htSubs, "com.solsarex.instadp.profile.instagram.viewer.adsutils");
				if (htSubs == null) {
					this.ba.loadHtSubs(this.getClass());
					htSubs = this.ba.htSubs;
				}
			}
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}

public String  _class_globals() throws Exception{
_openad = new AdViewWrapper.InterstitialAdWrapper();
_wasinbackground = false;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Loads the full-screen ad that is shown when the app comes back; its events go to the target.
public String  _fetchopenad(String _unitid,Object _targetmodule,String _event) throws Exception{
// Calling this again re-initializes the same wrapper with the new unit and event prefix.
_openad.Initialize(ba,_event,_unitid);
_openad.LoadAd(ba);
return "";
}
public String  _background() throws Exception{
_wasinbackground = true;
return "";
}
// Shows the loaded ad after delay ms when the app comes back from the background.
public String  _showopenadifavailable(int _delay) throws Exception{
if (!_wasinbackground) {
return "";
}
// The mark is cleared before readiness is checked, so an ad that is not ready yet is skipped for
// this return; the next return needs another _background call.
_wasinbackground = false;
if (_openad.IsInitialized() && _openad.getReady()) {
// Readiness is checked now, not when the delayed runnable fires.
BA.handler.postDelayed(new Runnable() {
@Override
public void run() {
_openad.Show(ba);
}
},_delay);
}
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Every name answers SubNotFound, so this method itself runs no sub; it only stores the
		// sender.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
