// Stand-in for the WebView extras library (not the real one): a WebViewClient that raises
// eventName_loadresource(url) for every resource that the page loads.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class DefaultWebViewClient {
	private WebViewClient client;

	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_loadresource";
		client = new WebViewClient() {
			@Override
			public void onLoadResource(WebView view, String url) {
				ba.raiseEvent(view, event, url);
			}
		};
	}

	public WebViewClient getObject() {
		return client;
	}
}
