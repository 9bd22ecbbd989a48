// Stand-in for the WebView extras library (not the real one): the object that a page's script may call.
package uk.co.martinpearman.b4a.webkit;

import anywheresoftware.b4a.BA;

public class DefaultJavascriptInterface {
	public void Initialize(BA ba) {
	}
}
