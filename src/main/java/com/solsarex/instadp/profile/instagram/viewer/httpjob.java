/*
 * One HTTP GET job. _initialize names it and records the module that gets JobDone, and _download
 * stores the link and hands the job to httputils2service. _complete is called back on the UI
 * thread; it stores the outcome and raises JobDone with the job itself. _data holds the body until
 * _release.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _jobname = "";
	public boolean _success = false;
	public Object _target = null;
	public String _link = "";
	public _request _req = null;
	public byte[] _data = null;

	// The request of a job; its timeout is in milliseconds.
	public static class _request {
		/**
		 * 30000 ms is 30 s, and it is used as both the connect and the read timeout.
		 */
		public int timeout = 30000;

		public void setTimeout(int _ms) {
			timeout = _ms;
		}
	}

		private void  innerInitialize(BA _ba) throws Exception {
			if (this.ba == null) {
				this.ba = new BA(_ba, this, htSubs, "com.solsarex.instadp.profile.instagram.viewer.httpjob");
				if (htSubs == null) {
					this.ba.loadHtSubs(this.getClass());
					htSubs = this.ba.htSubs;
				}
			}
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}

public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
// A fresh request on each initialize puts the timeout back to its default.
_req = new _request();
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
// Sends a GET request; JobDone(Me) is raised on the target when it ends, as a failed job when the
// link is no address or the server can't be reached.
public String  _download(String _url) throws Exception{
_link = _url;
httputils2service._submitjob(ba,this);
return "";
}
public _request  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
// Decodes the body as UTF-8; when the job failed, _data is null and this throws
// NullPointerException, so check _success first.
return new String(_data,"UTF-8");
}
public String  _release() throws Exception{
_data = null;
return "";
}
public void  _complete(boolean _ok,String _error,byte[] _body) {
_success = _ok;
// On failure the body is null, so _data is cleared.
_data = _body;
if (!_ok) {
Common.LogImpl("","Job " + _jobname + " failed: " + _error,0);
}
// The job is passed as the argument, and delayed means JobDone runs after the current code
// returns.
Common.CallSubDelayed2(ba,_target,"JobDone",this);
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
