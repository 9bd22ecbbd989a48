// Stand-in for the WebView extras library (not the real one): hands each call on to android.webkit.
package uk.co.martinpearman.b4a.webkit;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewExtras {
	private WebView webView;

	public void Initialize(WebView webView) {
		this.webView = webView;
	}

	@SuppressLint("JavascriptInterface")
	public void AddJavascriptInterface(Object javascriptInterface, String name) {
		webView.addJavascriptInterface(javascriptInterface, name);
	}

	public void SetWebChromeClient(WebChromeClient client) {
		webView.setWebChromeClient(client);
	}

	public void SetWebViewClient(WebViewClient client) {
		webView.setWebViewClient(client);
	}

	public Settings GetSettings() {
		return new Settings(webView.getSettings());
	}

	public void LoadUrl(String url) {
		webView.loadUrl(url);
	}

	public static class Settings {
		private final WebSettings settings;

		Settings(WebSettings settings) {
			this.settings = settings;
		}

		public void SetBlockNetworkImage(boolean block) {
			settings.setBlockNetworkImage(block);
		}

		public void SetDOMStorageEnabled(boolean enabled) {
			settings.setDomStorageEnabled(enabled);
		}

		public void SetJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
			settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
		}
	}
}
