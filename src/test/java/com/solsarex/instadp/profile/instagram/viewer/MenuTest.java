/*
 * Robolectric tests of the main activity's drawer menu, rating and update dialogs, Instagram icon,
 * ad slots and custom toasts. Actions go through main.mostCurrent widgets or main's static subs,
 * and dialog buttons are pressed by answer. Each launched intent is taken from the shadow
 * application's queue by started, so every check consumes one intent, and a null result means
 * nothing was launched.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import anywheresoftware.b4a.keywords.Common;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Presses one button of the latest alert dialog and returns that dialog, so callers can still
	 * read its title or see that it closed.
	 */
	private static AlertDialog answer(AppRun run, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		run.idle(50);
		return dialog;
	}

	/** Opens the drawer and taps the item with this text. */
	private static void menuItem(AppRun run, String text) {
		main.mostCurrent._lbl_drawer.getObject().performClick();
		run.idle(50);
		// Item views are the children of the first child of the menu's scroll view. Every child
		// whose texts contain the text is clicked, and no match clicks nothing without failing.
		ViewGroup items = (ViewGroup) ((ViewGroup) main.mostCurrent._clv_left_menu._sv.getObject()).getChildAt(0);
		for (int i = 0; i < items.getChildCount(); i++)
			if (AppRun.texts(items.getChildAt(i)).contains(text))
				items.getChildAt(i).performClick();
		run.idle(50);
	}

	/**
	 * Removes and returns the next started intent, or null if there is none.
	 */
	private Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void drawerShowsMenuAndItemsAct() throws Exception {
		AppRun run = AppRun.start();
		main.mostCurrent._lbl_drawer.getObject().performClick();
		run.idle(50);
		assertTrue(run.activity().isMenuOpened());
		// The footer line carries the current year, so it is built from Calendar rather than
		// fixed.
		assertTrue(run.texts().containsAll(List.of("Rate this app", "More apps", "Disclaimer", "Privacy Policy",
				"Share with friends", Calendar.getInstance().get(Calendar.YEAR) + " By SampleStudio")));
		menuItem(run, "Privacy Policy");
		assertTrue(run.activity().isMenuClosed());
		assertEquals("https://samplestudio.example/", started().getDataString());
		menuItem(run, "Share with friends");
		// Sharing goes through a chooser, so the shared text sits in the intent held under
		// EXTRA_INTENT.
		Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
		menuItem(run, "More apps");
		// More apps asks first, and only its positive answer opens the market search; Disclaimer
		// simply closes on its positive answer.
		assertEquals("More apps", shadowOf(answer(run, DialogInterface.BUTTON_POSITIVE)).getTitle());
		assertEquals("market://search?q=pub:SampleStudio", started().getDataString());
		menuItem(run, "Disclaimer");
		assertFalse(answer(run, DialogInterface.BUTTON_POSITIVE).isShowing());
		menuItem(run, "Rate this app");
		assertEquals("Rate this app", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void ratingAnswersOpenMarketMailOrAd() throws Exception {
		AppRun run = AppRun.start();
		// The same dialog is opened three times. Positive leads to the market page, negative to an
		// email of type message/rfc822, and neutral starts nothing and leaves _isfrominterads
		// false.
		main._giveratingdialog();
		answer(run, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
		main._giveratingdialog();
		answer(run, DialogInterface.BUTTON_NEGATIVE);
		Intent mail = started();
		assertEquals("message/rfc822", mail.getType());
		assertEquals("Suggest for Profile Picture Keeper", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		main._giveratingdialog();
		answer(run, DialogInterface.BUTTON_NEUTRAL);
		assertNull(started());
		assertFalse(main._isfrominterads);
	}

	@Test
	public void instagramIconOpensAppOrOffersMarket() throws Exception {
		AppRun run = AppRun.start();
		// Without an Instagram launcher activity known to the package manager, the icon offers the
		// market page; once one is registered for com.instagram.android, the same click starts it
		// directly.
		main.mostCurrent._lblsettings.getObject().performClick();
		run.idle(50);
		assertEquals("Install Instagram app", shadowOf(answer(run, DialogInterface.BUTTON_POSITIVE)).getTitle());
		assertEquals("market://details?id=com.instagram.android", started().getDataString());
		ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(instagram);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(instagram, launcher);
		main.mostCurrent._lblsettings.getObject().performClick();
		run.idle(50);
		assertEquals("com.instagram.android", started().getComponent().getPackageName());
	}

	@Test
	public void updateCheckOffersNewVersion() throws Exception {
		AppRun run = AppRun.start();
		HttpServer server = AppRun.serve(Map.of("/profile-downloader.txt",
				"v\n1\nmarket://details?id=newer.app\nA new version is out\n0\n".getBytes()));
		try {
			// The config address is kept encoded, so the local server's address is passed through
			// _encryptidads, the character shift checked in RulesTest.
			main._site_remote_url_config = starter._encryptidads(AppRun.base(server) + "/");
			main._update_app();
			run.until(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000);
			AlertDialog dialog = answer(run, DialogInterface.BUTTON_POSITIVE);
			assertEquals("Update new version!", shadowOf(dialog).getTitle());
			assertEquals("market://details?id=newer.app", started().getDataString());
			assertTrue(run.activity().isFinishing());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void bannerSlotUnderHeaderAndAdsNeverShow() throws Exception {
		AppRun run = AppRun.start();
		View banner = main.mostCurrent._mybannerads.getObject();
		assertEquals(main.mostCurrent._pnl_mainui.getObject(), banner.getParent());
		// The banner sits in pnl_mainui 57 dip from its top with a height of 50 dip, and the
		// interstitial is not ready in this run.
		assertEquals(Common.DipToCurrent(57), banner.getTop());
		assertEquals(Common.DipToCurrent(50), banner.getHeight());
		assertFalse(main.mostCurrent._myiad_main.getReady());
		// After finish and pause, main.mostCurrent is null and the main ads object records that
		// the app went to the background; resume clears that flag.
		run.activity().finish();
		run.controller.pause();
		assertTrue(main.mostCurrent == null && run.activity()._mymainads._wasinbackground);
		run.controller.resume();
		run.idle(50);
		assertFalse(run.activity()._mymainads._wasinbackground);
	}

	@Test
	public void toastsShowTextOnTheirKindsColour() throws Exception {
		AppRun.start();
		toasty toast = main.mostCurrent._toast;
		HashSet<Integer> colours = new HashSet<>();
		String[] kinds = { "success", "error", "info", "warning", "normal" };
		for (String kind : kinds) {
			// Each kind is shown through the toasty sub named with a leading underscore, found by
			// reflection.
			toasty.class.getMethod("_" + kind, String.class).invoke(toast, kind + " text");
			Toast shown = ShadowToast.getLatestToast();
			assertTrue(AppRun.texts(shown.getView()).get(0).endsWith(kind + " text"));
			colours.add(((GradientDrawable) shown.getView().getBackground()).getColor().getDefaultColor());
		}
		// Five kinds give four distinct background colours, so exactly two kinds share one.
		assertEquals(4, colours.size());
	}
}
