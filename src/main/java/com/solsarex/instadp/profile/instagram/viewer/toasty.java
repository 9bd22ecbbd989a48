/*
 * Bridges a toast library into the B4A class system: each instance wraps itself in a JavaObject
 * and calls its own plain Java methods by name. _initialize must run first, because it sets up the
 * BA, replaces the empty JavaObject made by _class_globals with one wrapping this object, and
 * stores the context through init_toasty. After that, each message sub calls the Java method of
 * the same name, which shows a toast.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import android.content.Context;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import com.solsarex.ksdevtoasty.Toasty;

import java.lang.reflect.Method;
import java.util.HashMap;

public class toasty extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so the sub table loaded by the first instance is shared by all later ones.
	 */
	private static HashMap<String, Method> htSubs;
	public Context context;
	public Common __c = null;
	public JavaObject _tasty_java = null;
	public main _main = null;
	public starter _starter = null;
	public ultils_model _ultils_model = null;
	public utils _utils = null;
	public httputils2service _httputils2service = null;

		private void  innerInitialize(BA _ba) throws Exception {
			// A repeated _initialize keeps the existing BA.
			if (this.ba == null) {
				this.ba = new BA(_ba, this, htSubs, "com.solsarex.instadp.profile.instagram.viewer.toasty");
				if (htSubs == null) {
					this.ba.loadHtSubs(this.getClass());
					htSubs = this.ba.htSubs;
				}
			}
			if (BA.isShellModeRuntimeCheck(this.ba)) {
				getClass().getMethod("_class_globals", toasty.class).invoke(this, new Object[]{null});
			} else {
				// Outside shell mode the class_globals event runs _class_globals, which resets
				// _tasty_java to a fresh JavaObject.
				this.ba.raiseEvent2(null, true, "class_globals", false);
			}
		}

public String  _class_globals() throws Exception{
_tasty_java = new JavaObject();
return "";
}

public String  _error(String _msg) throws Exception{
_tasty_java.RunMethod("error",new Object[]{_msg});
return "";
}

public String  _info(String _msg) throws Exception{
_tasty_java.RunMethod("info",new Object[]{_msg});
return "";
}

public String  _initialize(BA _ba,JavaObject _context) throws Exception{
innerInitialize(_ba);
// Wrap this instance so the Java methods below can be called through JavaObject
_tasty_java = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
// Passes the unwrapped context so the Java side stores a plain Context.
_tasty_java.RunMethod("init_toasty",new Object[]{_context.getObject()});
return "";
}

public String  _normal(String _msg) throws Exception{
_tasty_java.RunMethod("normal",new Object[]{_msg});
return "";
}

public String  _success(String _msg) throws Exception{
_tasty_java.RunMethod("success",new Object[]{_msg});
return "";
}

public String  _warning(String _msg) throws Exception{
_tasty_java.RunMethod("warning",new Object[]{_msg});
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// Records the sender and reports every sub name as not found.
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * The toast methods below read this context, so it is null until _initialize has run.
	 */
	public void init_toasty(Context context) {
		this.context = context;
	}

	public void success(String msg) {
		// true shows the icon.
		Toasty.success(context, msg, Toast.LENGTH_SHORT, true).show();
	}

	public void error(String msg) {
		Toasty.error(context, msg, Toast.LENGTH_SHORT, true).show();
	}

	public void info(String msg) {
		Toasty.info(context, msg, Toast.LENGTH_SHORT, true).show();
	}

	public void warning(String msg) {
		Toasty.warning(context, msg, Toast.LENGTH_SHORT, true).show();
	}

	public void normal(String msg) {
		Toasty.warning(context, msg).show();
	}
}
