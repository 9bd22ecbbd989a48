package com.solsarex.instadp.profile.instagram.viewer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;

import java.util.regex.Pattern;

public class ultils_model {
public Common __c = null;

public static String  _process_globals() throws Exception{
return "";
}
// The first http(s) address in the text, or "" when it holds none.
public static String  _return_link_tu_text(BA _ba,String _text) throws Exception{
// The match runs to the first whitespace, so a trailing comma or period stays in the address.
Regex.MatcherWrapper _m = Regex.Matcher2("https?://[^\\s]+",Pattern.CASE_INSENSITIVE,_text);
if (_m.Find()) {
return _m.Group(0);
}
return "";
}
// The address without its query and fragment.
public static String  _return_link(BA _ba,String _link) throws Exception{
int _i = _link.length();
if (_link.contains("?")) {
_i = Math.min(_i,_link.indexOf("?"));
}
if (_link.contains("#")) {
_i = Math.min(_i,_link.indexOf("#"));
}
// Cuts at whichever of "?" and "#" comes first: "a#b?c" gives "a".
return _link.substring(0,_i);
}
}
