/*
 * Downloads a URL into a file on a new thread and reports to the caller's BA. Progress is raised
 * only when the whole-number percentage changes. on_finish_download is raised once at the end,
 * with error true if any step threw.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class downloader_class extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public BA _callerba = null;

		private void  innerInitialize(BA _ba) throws Exception {
			if (this.ba == null) {
				this.ba = new BA(_ba, this, htSubs, "com.solsarex.instadp.profile.instagram.viewer.downloader_class");
				if (htSubs == null) {
					this.ba.loadHtSubs(this.getClass());
					htSubs = this.ba.htSubs;
				}
			}
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}

public String  _class_globals() throws Exception{
return "";
}
// The caller's BA receives on_process(read, total) and on_finish_download(error, dir, name).
public String  _initialize(BA _ba,JavaObject _ctx,JavaObject _baobj) throws Exception{
// The caller's BA is needed before any download; the context argument is not used.
innerInitialize(_ba);
_callerba = (BA) _baobj.getObject();
return "";
}
// Streams the url into dir/name off the UI thread.
public String  _download_file(final String _url,final String _dir,final String _name) throws Exception{
new Thread(new Runnable() {
@Override
public void run() {
boolean _error = false;
try {
URLConnection _con = new URL(_url).openConnection();
// This is -1 when the server sends no length.
long _total = _con.getContentLengthLong();
InputStream _in = _con.getInputStream();
OutputStream _out = new FileOutputStream(new java.io.File(_dir,_name));
try {
byte[] _buffer = new byte[8192];
long _read = 0;
long _lastpercent = -1;
int _n;
// read returns -1 at end of stream and returns 0 only for an empty buffer, so "> 0" stops at the
// end.
while ((_n = _in.read(_buffer)) > 0) {
_out.write(_buffer,0,_n);
_read += _n;
// With a total of 100000 bytes, 8192 bytes read gives 8. With an unknown total the byte count
// stands in, so every chunk changes the value and raises an event.
long _percent = _total > 0 ? _read * 100 / _total : _read;
if (_percent != _lastpercent) {
_lastpercent = _percent;
// The loop runs on the worker thread, so events are sent with the cross-thread raise.
_callerba.raiseEventFromDifferentThread(null,null,0,"on_process",false,new Object[]{_read,_total});
}
}
} finally {
_in.close();
_out.close();
}
} catch (Exception e) {
_error = true;
Common.LogImpl("","Download failed: "+e,0);
}
// This runs after the catch, so it is raised on success and on failure alike.
_callerba.raiseEventFromDifferentThread(null,null,0,"on_finish_download",false,new Object[]{_error,_dir,_name});
}
}).start();
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
