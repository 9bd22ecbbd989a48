/*
 * Robolectric tests of helper rules: which wait a finished job resumes, sorting files by date,
 * pulling the user name and the link out of text, and the character shift used for stored ids.
 * Asynchronous subs are awaited through Common.WaitFor with a Waiter, whose result is checked
 * after run.idle or polled with run.until.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/** A resumable sub that keeps what it was resumed with. */
	static class Waiter extends BA.ResumableSub {
		/**
		 * Null until resume runs, which is how the tests tell whether the wait ended.
		 */
		Object[] result;

		@Override
		public void resume(BA ba, Object[] result) {
			this.result = result;
		}
	}

	@Test
	public void failedJobResumesOnlyTheWaitForThatJob() throws Exception {
		AppRun run = AppRun.start();
		// Two jobs with different names. The wait is tied to the mine object, so the failure of
		// other must not resume it, while the failure of mine resumes it with mine as the first
		// value.
		httpjob mine = new httpjob(), other = new httpjob();
		mine._initialize(main.processBA, "mine", main.getObject());
		other._initialize(main.processBA, "update_app", main.getObject());
		Waiter waiter = new Waiter();
		Common.WaitFor("JobDone", main.processBA, waiter, mine);
		other._download("");
		run.idle(100);
		assertNull(waiter.result);
		assertFalse(other._success);
		mine._download("not an address");
		run.until(() -> waiter.result != null, 2000);
		assertSame(mine, waiter.result[0]);
		assertFalse(mine._success);
		// Raising an event for a sub that does not exist gives null rather than an error.
		assertNull(main.processBA.raiseEvent(null, "no_such_sub"));
	}

	private static java.util.List<String> sorted(AppRun run, boolean ascending) throws Exception {
		Waiter waiter = new Waiter();
		// The sort sub's result is awaited on complete, whose first value is a B4A List of
		// fileutils._filenameanddate.
		Common.WaitFor("complete", main.processBA, waiter, main.mostCurrent._myfile._sortfilebydate(File.getDirInternal(), ascending));
		run.idle(20);
		ArrayList<String> names = new ArrayList<>();
		for (Object o : ((List) waiter.result[0]).getObject())
			names.add(((fileutils._filenameanddate) o).filenamestr);
		return names;
	}

	@Test
	public void sortByDateReturnsFilesInTimeOrderAfterCallerWaits() throws Exception {
		AppRun run = AppRun.start();
		long now = System.currentTimeMillis();
		String[] names = { "b.jpg", "a.jpg", "c.jpg" };
		for (int i = 0; i < names.length; i++) {
			java.io.File f = new java.io.File(File.getDirInternal(), names[i]);
			f.createNewFile();
			// b.jpg is 1 minute old, a.jpg 2 and c.jpg 3, so newest first (false) gives b, a, c
			// and oldest first gives c, a, b.
			f.setLastModified(now - (i + 1) * 60000L);
		}
		assertEquals(Arrays.asList("b.jpg", "a.jpg", "c.jpg"), sorted(run, false));
		assertEquals(Arrays.asList("c.jpg", "a.jpg", "b.jpg"), sorted(run, true));
	}

	@Test
	public void userNameComesFromProfileAddressOrBareName() throws Exception {
		// The case of the scheme does not matter, instagr.am is accepted, a query is dropped, a
		// bare name is kept, and any other host gives an empty string.
		assertEquals("some.user", main._extract_username("https://www.instagram.com/some.user/?igsh=1"));
		assertEquals("User_1", main._extract_username("HTTP://instagr.am/User_1"));
		assertEquals("bare.name", main._extract_username("bare.name"));
		assertEquals("", main._extract_username("https://example.com/some.user"));
	}

	@Test
	public void linkIsFirstAddressWithoutQueryOrFragment() throws Exception {
		assertEquals("", ultils_model._return_link_tu_text(null, "see www.instagram.com/jane.doe"));
		assertEquals("https://b.c/", ultils_model._return_link_tu_text(null, "go www.instagram.com/a now https://b.c/"));
		assertEquals("https://x.y/a", ultils_model._return_link(null, "https://x.y/a#c?d"));
		assertEquals("https://x.y/a", ultils_model._return_link(null, "https://x.y/a?b#c"));
	}

	@Test
	public void idsShiftCharacterCodesByTwelve() throws Exception {
		// 'A' (65) plus 12 is 'M' (77), and decrypting undoes the shift for a whole address.
		assertEquals("A", starter._decryptidads("M"));
		assertEquals("M", starter._encryptidads("A"));
		assertEquals("http://127.0.0.1/", starter._decryptidads(starter._encryptidads("http://127.0.0.1/")));
	}
}
