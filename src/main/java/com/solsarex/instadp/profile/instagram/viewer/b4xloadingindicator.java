/*
 * A designer custom view that shows a busy spinner. When the designer hands over the base panel,
 * _designercreateview wraps it as _mbase and adds an indeterminate ProgressBar tinted one fixed
 * color. The spinner covers the whole panel. _initialize only sets up the class's BA and ignores
 * the event name, so no events are raised.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xloadingindicator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper _mbase = null;

		private void  innerInitialize(BA _ba) throws Exception {
			if (this.ba == null) {
				this.ba = new BA(_ba, this, htSubs, "com.solsarex.instadp.profile.instagram.viewer.b4xloadingindicator");
				if (htSubs == null) {
					this.ba.loadHtSubs(this.getClass());
					htSubs = this.ba.htSubs;
				}
			}
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}

public String  _class_globals() throws Exception{
_mbase = new PanelWrapper();
return "";
}
public String  _initialize(BA _ba,String _event) throws Exception{
innerInitialize(_ba);
return "";
}
// An indeterminate spinner that fills the designer's base panel.
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
// _base must be a ViewGroup or the cast throws ClassCastException; the wrapper lets the B4A panel
// methods act on it.
_mbase = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _base);
ProgressBar _spinner = new ProgressBar(ba.context);
_spinner.setIndeterminate(true);
// setIndeterminateTintList exists from API level 21.
_spinner.setIndeterminateTintList(ColorStateList.valueOf(0xffc23684));
// The spinner gets the base's width and height as they are when this runs, starting at the
// top-left corner.
_mbase.AddView(_spinner,0,0,_mbase.getWidth(),_mbase.getHeight());
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
