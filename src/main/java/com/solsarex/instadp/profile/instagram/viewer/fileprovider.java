/*
 * Sets up an internal "shared" folder and turns file names in it into content URIs through
 * androidx FileProvider, under the authority package name plus ".provider". _initialize must run
 * before _getfileuri, since it fills in _sharedfolder. Callers copy a file into that folder first
 * and then ask for its URI.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _sharedfolder = "";

		private void  innerInitialize(BA _ba) throws Exception {
			if (this.ba == null) {
				this.ba = new BA(_ba, this, htSubs, "com.solsarex.instadp.profile.instagram.viewer.fileprovider");
				if (htSubs == null) {
					this.ba.loadHtSubs(this.getClass());
					htSubs = this.ba.htSubs;
				}
			}
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}

public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
// Files that other apps may read are put in the shared folder, which the manifest's provider serves.
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = File.Combine(File.getDirInternal(),"shared");
// mkdirs returns false without throwing when the folder already exists.
new java.io.File(_sharedfolder).mkdirs();
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
// Builds the URI from the path alone. FileProvider throws IllegalArgumentException when the path
// is outside the roots configured for that authority.
return FileProvider.getUriForFile(ba.context,BA.applicationContext.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename));
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
