/*
 * Robolectric tests of the main activity's home screen. Each test starts the app through
 * AppRun.start and reaches widgets through the wrapper fields of main.mostCurrent. It then clicks
 * or fills them, lets run.idle or run.until process the results, and checks the dialogs, toasts,
 * screen texts and saved files. The download tests replace the static server list main._listmaychu
 * with one that points at a local HttpServer, and they drive the WebView by calling its client's
 * onLoadResource by hand.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Takes Object so that wrapper getObject results can be passed in unchanged; anything that is
	 * not a View fails the cast.
	 */
	private static void click(Object view) {
		((View) view).performClick();
	}

	private static EditText field() {
		return main.mostCurrent._edittextget.getObject();
	}

	@Test
	public void startShowsSplashThenTabScreen() throws Exception {
		AppRun run = AppRun.start();
		// The splash is the first dialog shown and is already closed once start returns, yet its
		// window still holds the texts checked below.
		Dialog splash = ShadowDialog.getShownDialogs().get(0);
		assertFalse(splash.isShowing());
		java.util.List<String> splashTexts = AppRun.texts(splash.getWindow().getDecorView());
		assertTrue(main.mostCurrent._b4xloadingindicator1._mbase.getObject().getChildAt(0) instanceof ProgressBar);
		assertTrue(splashTexts.containsAll(Arrays.asList("Profile Picture Keeper", "Easily to download HD Profile from Instagram")));
		assertTrue(run.texts().containsAll(Arrays.asList("Profile Picture Keeper", "Home", "My Files",
				"hint: Paste IG Profile Url here...", "Paste", "Download", "Select server: ", "Server 1")));
		// Start-up must also have initialized the storage helpers in starter and created the
		// provider's shared folder on disk.
		assertTrue(starter._myfile.IsInitialized() && starter._download_file.IsInitialized());
		assertTrue(new java.io.File(starter._provider._sharedfolder).isDirectory());
	}

	@Test
	public void downloadWithoutServerListSaysNoInternet() throws Exception {
		// Nothing in this test fills main._listmaychu, and the download click ends in the No
		// Internet alert.
		AppRun run = AppRun.start();
		field().setText("https://www.instagram.com/some.user/");
		click(main.mostCurrent._buttoncn.getObject());
		run.idle(50);
		assertEquals("No Internet!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void serverButtonPicksServer() throws Exception {
		AppRun run = AppRun.start();
		// With no server names yet stored in the tag of pnl_media_type, the server button only
		// shows a toast.
		click(main.mostCurrent._buttonmediaformat.getObject());
		run.idle(50);
		assertEquals("Please connect to Internet and try it again!", ShadowToast.getTextOfLatestToast());
		// Putting a list of names in that tag is what enables the chooser; item 1 is "Server 2",
		// which then becomes the button text.
		main.mostCurrent._pnl_media_type.setTag(new ArrayList<>(Arrays.asList("Server 1", "Server 2")));
		click(main.mostCurrent._buttonmediaformat.getObject());
		run.idle(50);
		AlertDialog selector = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Select server :", shadowOf(selector).getTitle());
		shadowOf(selector).clickOnItem(1);
		run.idle(50);
		assertEquals("Server 2", main.mostCurrent._buttonmediaformat.RunMethod("getText", null).toString());
		assertFalse(selector.isShowing());
	}

	@Test
	public void pasteTakesCleanAddressFromClipboard() throws Exception {
		AppRun run = AppRun.start();
		ClipboardManager cm = (ClipboardManager) run.activity().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("", "see https://www.instagram.com/some.user/?igsh=abc#top now"));
		click(main.mostCurrent._buttonoutput.getObject());
		run.idle(50);
		assertEquals("https://www.instagram.com/some.user/", field().getText().toString());
		assertEquals("Now is ready!! Click DOWNLOAD button to download !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearIconFollowsTextAndEmptiesField() throws Exception {
		AppRun run = AppRun.start();
		View clear = (View) main.mostCurrent._clearbutton.getObject();
		// The clear icon starts hidden because the field is empty, and it follows the field's text
		// after each change.
		assertEquals(View.GONE, clear.getVisibility());
		field().setText("abc");
		run.idle(50);
		assertEquals(View.VISIBLE, clear.getVisibility());
		click(clear);
		run.idle(50);
		assertEquals("", field().getText().toString());
		assertEquals(View.GONE, clear.getVisibility());
	}

	/**
	 * Serves an empty page and the picture bytes, then replaces the static server list with one
	 * entry. Its "urlsiteget" value is the page address template whose {username} the app fills
	 * in, and its empty-string key holds the cdn prefix used in the resource loads fed to the
	 * WebView. Callers must stop the returned server.
	 */
	private static HttpServer serverWithPicture(byte[] picture) throws Exception {
		Map<String, byte[]> pages = new HashMap<>();
		pages.put("/page", "<html></html>".getBytes());
		pages.put("/pic.jpg", picture);
		HttpServer server = AppRun.serve(pages);
		Map<Object, Object> site = new HashMap<>();
		site.put("urlsiteget", AppRun.base(server) + "/page?user={username}");
		site.put("", AppRun.base(server) + "/cdn?u=");
		main._listmaychu = new List();
		main._listmaychu.Initialize();
		main._listmaychu.Add(site);
		return server;
	}

	@Test
	public void downloadFindsPictureAndKeepsIt() throws Exception {
		AppRun run = AppRun.start();
		// 200,000 bytes of value 7, so the saved file sizes checked below show that the whole
		// picture was copied.
		byte[] picture = new byte[200_000];
		Arrays.fill(picture, (byte) 7);
		HttpServer server = serverWithPicture(picture);
		try {
			field().setText("https://www.instagram.com/some.user/");
			click(main.mostCurrent._buttoncn.getObject());
			run.idle(50);
			Dialog analyzing = ShadowDialog.getLatestDialog();
			assertTrue(analyzing instanceof ProgressDialog && analyzing.isShowing());
			assertTrue(AppRun.texts(analyzing.getWindow().getDecorView()).contains("Analyzing user ..."));
			WebView web = main.mostCurrent._webview1.getObject();
			assertEquals(AppRun.base(server) + "/page?user=some.user", shadowOf(web).getLastLoadedUrl());
			String cdn = AppRun.base(server) + "/cdn?u=";
			// Robolectric's WebView does not load pages, so the test reports resource loads
			// itself: first one without the cdn prefix, then one whose u parameter is the
			// URL-encoded picture address.
			shadowOf(web).getWebViewClient().onLoadResource(web, AppRun.base(server) + "/style.css");
			shadowOf(web).getWebViewClient().onLoadResource(web, cdn + URLEncoder.encode(AppRun.base(server) + "/pic.jpg", "UTF-8"));
			// Waits up to 10 s for AppRun.page() to reach 1 before checking the finished download.
			run.until(() -> AppRun.page() == 1, 10000);
			assertFalse(analyzing.isShowing());
			assertTrue(ShadowToast.showedToast("Successfull downloading!!"));
			assertEquals(100, ((ProgressBar) main.mostCurrent._bgprogress.getObject()).getProgress());
			// The picture is kept twice, in the internal folder and in Pictures/HD-Profile-IG of
			// shared storage, each copy named after the user.
			assertEquals(picture.length, File.Size(File.getDirInternal(), "some.user.jpg"));
			java.io.File gallery = new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
					"HD-Profile-IG/some.user.jpg");
			assertEquals(picture.length, gallery.length());
			assertEquals("Rate this app", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			run.idle(100);
			assertTrue(run.texts().contains("some.user.jpg"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void downloadRejectsAddressWithoutUserAndTimesOut() throws Exception {
		AppRun run = AppRun.start();
		HttpServer server = serverWithPicture(new byte[1]);
		try {
			// A host other than Instagram gives no user name, so the click is refused at once with
			// a toast.
			field().setText("https://example.com/some.user");
			click(main.mostCurrent._buttoncn.getObject());
			run.idle(50);
			assertEquals("Please check Instagram Profile Url or username is correct ?", ShadowToast.getTextOfLatestToast());
			// Reset so that the wait below counts only toasts from the second click.
			ShadowToast.reset();
			// A bare name is taken as the user, but no resource load is fed to the WebView. The
			// app gives up after at least 15 s, shows the error toast and then the check-url
			// toast, closes the dialog and saves nothing.
			field().setText("some.user");
			long clicked = System.currentTimeMillis();
			click(main.mostCurrent._buttoncn.getObject());
			run.until(() -> ShadowToast.shownToastCount() > 0, 30000);
			assertTrue(System.currentTimeMillis() - clicked >= 15000);
			run.idle(50);
			assertTrue(ShadowToast.showedToast("Error when get link, please check your url or change server to download!"));
			assertEquals("Please check Instagram Profile Url or username is correct ?", ShadowToast.getTextOfLatestToast());
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertFalse(new java.io.File(File.getDirInternal(), "some.user.jpg").exists());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void backTwiceClosesApp() throws Exception {
		AppRun run = AppRun.start();
		// The first Back only warns; the second one finishes the activity.
		run.activity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run.idle(50);
		assertEquals("Press Back again to exit app!", ShadowToast.getTextOfLatestToast());
		assertFalse(run.activity().isFinishing());
		run.activity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run.idle(50);
		assertTrue(run.activity().isFinishing());
	}
}
