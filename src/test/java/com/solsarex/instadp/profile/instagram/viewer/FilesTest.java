/*
 * Robolectric tests of the My Files tab. Each test starts the app through AppRun, writes pictures
 * into internal storage, opens the tab and presses buttons on the first card. The tests then check
 * the list order, the empty state, the open and share intents through the provider, and renaming,
 * deleting and save-as with their toasts.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {
	/**
	 * One timestamp for the whole class, so the written dates and the expected date text agree.
	 */
	private static final long NOW = System.currentTimeMillis();
	private final Application app = RuntimeEnvironment.getApplication();

	private static File picture(String name, int size, long modified) throws Exception {
		File f = new File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), name);
		Files.write(f.toPath(), new byte[size]);
		// The modification time decides the list order, three days apart here.
		f.setLastModified(modified);
		return f;
	}

	/** Starts the app with two pictures and opens My Files. */
	private AppRun myFiles() throws Exception {
		AppRun run = AppRun.start();
		picture("old.jpg", 1536, NOW - 3 * 86400000L);
		picture("new.jpg", 2048, NOW);
		run.texts();
		openTab(run, "My Files");
		return run;
	}

	private static void openTab(AppRun run, String title) {
		ViewGroup tabs = (ViewGroup) main.mostCurrent._tabstripview.getObject().getChildAt(0);
		for (int i = 0; i < tabs.getChildCount(); i++)
			if (((android.widget.TextView) tabs.getChildAt(i)).getText().toString().equals(title))
				tabs.getChildAt(i).performClick();
		run.idle(100);
	}

	/** View index of the first card: 0 picture, 1 name, 2 size and date, 3 rename, 4 share, 5 delete, 6 save as, 7 the card's cover. */
	private static View card(int view) {
		// The path is recycler, then rows, then the first row, then its holder; the first card is
		// the newest file.
		ViewGroup rows = (ViewGroup) main.mostCurrent._recycle_myfiles.getObject().getChildAt(0);
		ViewGroup holder = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
		return ((ViewGroup) holder.getChildAt(0)).getChildAt(view);
	}

	private static <T> T find(View root, Class<T> type) {
		if (type.isInstance(root))
			return type.cast(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T t = find(((ViewGroup) root).getChildAt(i), type);
				if (t != null)
					return t;
			}
		return null;
	}

	@Test
	public void myFilesListsPicturesNewestFirst() throws Exception {
		AppRun run = myFiles();
		assertTrue(main.mostCurrent._pnl_fileslist.getObject().isShown());
		assertFalse(main.mostCurrent._pnl_emtydownload.getObject().isShown());
		List<String> texts = AppRun.texts(main.mostCurrent._recycle_myfiles.getObject());
		String day = new SimpleDateFormat("dd.MM.yyyy").format(new Date(NOW));
		assertEquals("new.jpg", texts.get(0));
		// The 2048-byte file shows "2" in its size-and-date text.
		assertEquals("2, " + day + "-", texts.get(1));
		// Each card gives six texts, so the second card starts at index 6 and two cards give 12.
		assertEquals("old.jpg", texts.get(6));
		assertEquals(12, texts.size());
		assertFalse(AppRun.latestDialog().isShowing());
	}

	@Test
	public void emptyMyFilesLeadsBackHome() throws Exception {
		AppRun run = AppRun.start();
		openTab(run, "My Files");
		assertTrue(main.mostCurrent._pnl_emtydownload.getObject().isShown());
		assertFalse(main.mostCurrent._pnl_fileslist.getObject().isShown());
		assertTrue(run.texts().contains("Go to downloader"));
		main.mostCurrent._btn_gotoconvert.getObject().performClick();
		run.idle(50);
		// The button leads back to tab page 0.
		assertEquals(0, AppRun.page());
	}

	@Test
	public void cardOpensAndSharesThroughProvider() throws Exception {
		AppRun run = myFiles();
		card(7).performClick();
		run.idle(50);
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("image/*", view.getType());
		assertEquals("content://" + app.getPackageName() + ".provider/shared/new.jpg", view.getData().toString());
		assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		// Reading through the content resolver proves the copy in the shared folder holds all 2048
		// bytes.
		try (java.io.InputStream in = app.getContentResolver().openInputStream(view.getData())) {
			assertEquals(2048, in.readAllBytes().length);
		}
		card(4).performClick();
		run.idle(50);
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Share sends the same provider URI as open.
		assertEquals(view.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	private AlertDialog renameTo(AppRun run, String name) {
		card(3).performClick();
		run.idle(50);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText field = find(dialog.getWindow().getDecorView(), EditText.class);
		// The rename field is prefilled with the base name, so new.jpg gives "new".
		assertEquals("new", field.getText().toString());
		field.setText(name);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run.idle(100);
		return dialog;
	}

	@Test
	public void renameKeepsExtensionAndIgnoresSameOrBlankName() throws Exception {
		AppRun run = myFiles();
		File dir = new File(anywheresoftware.b4a.objects.streams.File.getDirInternal());
		renameTo(run, "new");
		// The same name and a blank name both leave the file in place and give no success toast.
		renameTo(run, "  ");
		assertTrue(new File(dir, "new.jpg").exists());
		assertFalse(ShadowToast.showedToast("Successfull rename file!"));
		renameTo(run, "holiday");
		assertFalse(new File(dir, "new.jpg").exists());
		// The extension is kept: "holiday" becomes holiday.jpg with the same 2048 bytes.
		assertEquals(2048, new File(dir, "holiday.jpg").length());
		assertEquals("Successfull rename file!", ShadowToast.getTextOfLatestToast());
		assertTrue(AppRun.texts(main.mostCurrent._recycle_myfiles.getObject()).contains("holiday.jpg"));
	}

	@Test
	public void deleteAsksThenRemovesFile() throws Exception {
		AppRun run = myFiles();
		card(5).performClick();
		run.idle(50);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete file", shadowOf(dialog).getTitle());
		// Cancel must leave the file untouched.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run.idle(50);
		File file = new File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "new.jpg");
		assertTrue(file.exists());
		card(5).performClick();
		run.idle(50);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run.idle(100);
		assertFalse(file.exists());
		assertEquals("Successfull delete file!", ShadowToast.getTextOfLatestToast());
		// After deleting, old.jpg is the first card.
		assertEquals(List.of("old.jpg"), AppRun.texts(main.mostCurrent._recycle_myfiles.getObject()).subList(0, 1));
	}

	@Test
	public void saveAsCopiesToChosenPlaceOrSaysCanceled() throws Exception {
		AppRun run = myFiles();
		File target = new File(app.getCacheDir(), "copy.jpg");
		// Save-as runs twice, first cancelled and then confirmed.
		for (int result : new int[] { Activity.RESULT_CANCELED, Activity.RESULT_OK }) {
			card(6).performClick();
			run.idle(50);
			assertEquals("Please select where to save file!!", ShadowToast.getTextOfLatestToast());
			Intent create = shadowOf(run.activity()).getNextStartedActivityForResult().intent;
			assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
			assertEquals("new.jpg", create.getStringExtra(Intent.EXTRA_TITLE));
			// The picked location is returned as a file URI in the cache directory.
			shadowOf(run.activity()).receiveResult(create, result, new Intent().setData(Uri.fromFile(target)));
			run.idle(100);
		}
		assertTrue(ShadowToast.showedToast("Canceled when save file!!"));
		assertEquals("Successfull save file!!", ShadowToast.getTextOfLatestToast());
		// The target receives the picture's 2048 zero bytes.
		assertArrayEquals(new byte[2048], Files.readAllBytes(target.toPath()));
		// After a successful save, a rating dialog is the latest one shown.
		assertEquals("Rate this app", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
