/*
 * File helpers for saved pictures. _addfiletogallery copies a picture into a public Pictures
 * subfolder and scans it. _opensharefile opens or shares a picture through the app's file
 * provider. _sortfilebydate lists a folder's files sorted by modification time. The open and share
 * path needs starter._provider to be initialized, since it copies into the provider's shared
 * folder and asks it for the URI.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fileutils extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;

	/**
	 * One listing entry; TimeStr holds the last-modified time in milliseconds, not text.
	 */
	public static class _filenameanddate {
		public String filenamestr;
		public long TimeStr;

		public void Initialize() {
			filenamestr = "";
			TimeStr = 0L;
		}
	}

		private void  innerInitialize(BA _ba) throws Exception {
			if (this.ba == null) {
				this.ba = new BA(_ba, this, htSubs, "com.solsarex.instadp.profile.instagram.viewer.fileutils");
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
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Copies the picture into the public Pictures folder _folder_save, then raises
// addtogallery_complete on the target.
public String  _addfiletogallery(Object _target,String _dir,String _name) throws Exception{
try {
String _gallery = new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),starter._folder_save).toString();
new java.io.File(_gallery).mkdirs();
File.Copy(_dir,_name,_gallery,_name);
// Scanning makes the media store list the new copy; no callback is used.
MediaScannerConnection.scanFile(ba.context,new String[]{File.Combine(_gallery,_name)},null,null);
}
       catch (Exception e) {
			// The error is stored and logged but not rethrown, so the code below still runs.
			ba.setLastException(e);
Common.LogImpl("","Not copied to the gallery: "+e,0);
 }
// Raised on success and on failure alike, so the target cannot tell them apart from this event
// alone. Delayed means it runs after the current code returns.
Common.CallSubDelayed(ba,_target,"addtogallery_complete");
return "";
}
// Opens the picture in a viewer, or offers it to share, through the file provider.
public String  _opensharefile(boolean _open,String _name) throws Exception{
// The file is copied from internal storage into the shared folder each time, replacing any earlier
// copy.
File.Copy(File.getDirInternal(),_name,starter._provider._sharedfolder,_name);
String _uri = BA.ObjectToString(starter._provider._getfileuri(_name));
IntentWrapper _in = new IntentWrapper();
if (_open) {
_in.Initialize("android.intent.action.VIEW",_uri);
_in.SetType("image/*");
_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
}else {
// A share intent carries no data URI; the picture travels in EXTRA_STREAM.
_in.Initialize("android.intent.action.SEND","");
_in.SetType("image/*");
_in.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_name));
_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
// Wraps the send intent in a chooser with this title.
_in.WrapAsIntentChooser("Share picture");
}
Common.StartActivity(ba,_in.getObject());
return "";
}
public Common.ResumableSubWrapper  _sortfilebydate(String _dir,boolean _ascending) throws Exception{
ResumableSub_SortFileByDate rsub = new ResumableSub_SortFileByDate(this,_dir,_ascending);
// The body contains no Sleep or Wait For, so the whole listing is built inside this first resume
// call.
rsub.resume(ba, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SortFileByDate extends BA.ResumableSub {
public ResumableSub_SortFileByDate(fileutils parent,String _dir,boolean _ascending) {
this.parent = parent;
this._dir = _dir;
this._ascending = _ascending;
}
fileutils parent;
String _dir;
boolean _ascending;
List _names = null;
List _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// The files of the folder (not its folders), by modification time.
_names = File.ListFiles(_dir);
_result = new List();
_result.Initialize();
for (int _i = 0; _i < _names.getSize(); _i++) {
String _name = BA.ObjectToString(_names.Get(_i));
// Subfolders are skipped, so only files are listed.
if (!File.IsDirectory(_dir,_name)) {
_filenameanddate _fd = new _filenameanddate();
_fd.Initialize();
_fd.filenamestr = _name;
_fd.TimeStr = File.LastModified(_dir,_name);
_result.Add(_fd);
}
}
// With ascending false, a file modified now comes before one modified three days ago.
_result.SortType("TimeStr",_ascending);
Common.ReturnFromResumableSub(this,_result);
}
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
