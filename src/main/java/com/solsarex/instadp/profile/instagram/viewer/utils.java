package com.solsarex.instadp.profile.instagram.viewer;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.TabStripViewPager;

public class utils {
public Common __c = null;

public static String  _process_globals() throws Exception{
return "";
}
// The tabs share the strip's width equally.
public static String  _fixtab(BA _ba,TabStripViewPager _tabstrip) throws Exception{
// Child 0 of the strip is the row that holds the tab views.
ViewGroup _tabs = (ViewGroup) _tabstrip.getObject().getChildAt(0);
for (int _i = 0; _i < _tabs.getChildCount(); _i++) {
// Width 0 with weight 1 gives each tab an equal share; with three tabs each gets a third.
_tabs.getChildAt(_i).setLayoutParams(new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1.0F));
}
return "";
}
// "a.b.jpg" gives "a.b"
public static String  _getbasename(BA _ba,String _name) throws Exception{
int _i = _name.lastIndexOf(".");
return _i < 0 ? _name : _name.substring(0,_i);
}
// "a.b.jpg" gives "jpg"; a name without a dot gives ""
public static String  _getfileext(BA _ba,String _name) throws Exception{
int _i = _name.lastIndexOf(".");
return _i < 0 ? "" : _name.substring(_i+1);
}
// The folder of a full path
public static String  _getpath(BA _ba,String _path) throws Exception{
int _i = _path.lastIndexOf("/");
// "dir/a.jpg" gives "dir"; a path without "/" gives "".
return _i < 0 ? "" : _path.substring(0,_i);
}
// The file name of a full path
public static String  _getfilename(BA _ba,String _path) throws Exception{
// Without "/" lastIndexOf gives -1, so the whole path is returned.
return _path.substring(_path.lastIndexOf("/")+1);
}
public static String  _renamefilefunc(BA _ba,String _dir1,String _name1,String _dir2,String _name2) throws Exception{
// renameTo only reports failure as false; the exception makes sure callers cannot miss it.
if (!new java.io.File(_dir1,_name1).renameTo(new java.io.File(_dir2,_name2))) {
throw new java.io.IOException("Can't rename "+_name1+" to "+_name2);
}
return "";
}
}
