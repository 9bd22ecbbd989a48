// Stand-in for the WebView settings library (not the real one): hands the settings on to android.webkit.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebView;

public class WebViewSettings {
	public static void setDatabaseEnabled(WebView webView, boolean enabled) {
		webView.getSettings().setDatabaseEnabled(enabled);
	}

	/** Android keeps the WebView's databases in a folder of its own choosing since API 19; nothing to set. */
	public static void setDatabasePath(WebView webView, String path) {
	}
}
