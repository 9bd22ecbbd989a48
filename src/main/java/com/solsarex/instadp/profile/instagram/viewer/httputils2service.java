/*
 * Runs each job's GET on a shared cached thread pool and posts the result back to the job on the
 * main handler. _process_globals must run before _submitjob, because _pool starts null. A job
 * counts as successful exactly when a body was read.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service {
public Common __c = null;
public static ExecutorService _pool = null;

public static String  _process_globals() throws Exception{
// The threads that every job's request runs on.
_pool = Executors.newCachedThreadPool();
return "";
}
// Runs the job's GET off the UI thread; the result is handed back to the job on the UI thread.
public static String  _submitjob(BA _ba,final httpjob _job) throws Exception{
// Link and timeout are read on the calling thread, so changing them after submitting has no effect
// on this request.
final String _link = _job._link;
final int _timeout = _job._getrequest().timeout;
_pool.execute(new Runnable() {
@Override
public void run() {
byte[] _data = null;
String _error = "";
try {
HttpURLConnection _con = (HttpURLConnection) new URL(_link).openConnection();
_con.setConnectTimeout(_timeout);
_con.setReadTimeout(_timeout);
// Integer division keeps any 2xx: 204/100 is 2 and is read, while 404/100 is 4 and becomes an
// error.
if (_con.getResponseCode() / 100 == 2) {
ByteArrayOutputStream _out = new ByteArrayOutputStream();
File.Copy2(_con.getInputStream(),_out);
_data = _out.toByteArray();
} else {
_error = "Response code: " + _con.getResponseCode() + " " + _con.getResponseMessage();
}
_con.disconnect();
} catch (Exception e) {
_error = e.toString();
}
final byte[] _body = _data;
final String _message = _error;
BA.handler.post(new Runnable() {
@Override
public void run() {
// Success means a body was read; a 2xx with no content gives an empty array and still counts as
// success.
_job._complete(_body != null, _message, _body);
}
});
}
});
return "";
}
}
