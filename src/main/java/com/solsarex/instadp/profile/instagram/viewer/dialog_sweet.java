/*
 * Shows progress, error, delete-confirm and rename dialogs on a stored Context and reports button
 * presses by raising named subs on a second BA. _initialize must run first, because every dialog
 * uses _activity and every answer goes through _mainba. At most one progress dialog is tracked in
 * _progress, and showing another or an error dismisses it first. The rename dialog keeps its
 * EditText in _edittext so _get_new_text can read the typed name after OK.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class dialog_sweet extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public Context _activity = null;
	public BA _mainba = null;
	public ProgressDialog _progress = null;
	public EditText _edittext = null;

		private void  innerInitialize(BA _ba) throws Exception {
			if (this.ba == null) {
				this.ba = new BA(_ba, this, htSubs, "com.solsarex.instadp.profile.instagram.viewer.dialog_sweet");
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
// The dialogs show on the given activity; the answers go to the subs of the given BA.
public String  _initialize(BA _ba,JavaObject _activityjo,JavaObject _bajo) throws Exception{
innerInitialize(_ba);
// Both casts throw ClassCastException if the wrapped objects are not a Context and a BA.
_activity = (Context) _activityjo.getObject();
_mainba = (BA) _bajo.getObject();
return "";
}
public String  _show_dialog(String _message) throws Exception{
// Dismissing the previous dialog keeps them from stacking and from losing track of one still on
// screen.
_hide_dialog();
_progress = new ProgressDialog(_activity);
_progress.setMessage(_message);
// Back cannot close it; only _hide_dialog or another show call removes it.
_progress.setCancelable(false);
_progress.show();
return "";
}
public String  _hide_dialog() throws Exception{
if (_progress != null) {
_progress.dismiss();
}
// Clearing the field makes a second hide call a no-op.
_progress = null;
return "";
}
public String  _show_dialog_error(String _message,String _title) throws Exception{
_hide_dialog();
// A null listener means OK just closes the dialog and raises nothing.
new AlertDialog.Builder(_activity).setTitle(_title).setMessage(_message).setPositiveButton("OK",null).show();
return "";
}
// Delete asks first; the answer Delete calls delete_here(name).
public String  _show_dialog_delete(final String _name) throws Exception{
// Cancel raises nothing, so the file stays as it is.
new AlertDialog.Builder(_activity).setTitle("Delete file").setMessage("Delete "+_name+"?")
.setPositiveButton("Delete",new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface d, int which) {
// The name captured at show time is passed, so the answer refers to the file the dialog asked
// about.
_mainba.raiseEvent(null,"delete_here",_name);
}
}).setNegativeButton("Cancel",null).show();
return "";
}
// A field prefilled with the base name; OK calls rename_here(name), Cancel cancel_rename_here(name).
public String  _show_dialog_custom(final String _name,String _basename) throws Exception{
_edittext = new EditText(_activity);
_edittext.setSingleLine(true);
_edittext.setText(_basename);
// Because the dialog cannot be cancelled, it closes only through a button, and each of the two
// buttons raises its event.
new AlertDialog.Builder(_activity).setTitle("Rename file").setView(_edittext).setCancelable(false)
.setPositiveButton("OK",new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface d, int which) {
_mainba.raiseEvent(null,"rename_here",_name);
}
}).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface d, int which) {
_mainba.raiseEvent(null,"cancel_rename_here",_name);
}
}).show();
return "";
}
public String  _get_new_text() throws Exception{
// Reads the field of the most recent rename dialog; before any rename dialog _edittext is null and
// this throws NullPointerException.
return _edittext.getText().toString();
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
