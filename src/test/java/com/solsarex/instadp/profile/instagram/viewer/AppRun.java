/*
 * A test harness that boots the app under Robolectric from a reset static state. It drives the
 * main looper in 10 ms steps matched by real sleeps, and helps tests read the visible texts, find
 * the showing tab page and serve fixed HTTP responses from a local server. start must be used
 * before the other helpers, since they read main.mostCurrent.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as the system does: main, then the starter service that main asked for. */
public class AppRun {
	public final ActivityController<main> controller;

	private AppRun(ActivityController<main> controller) {
		this.controller = controller;
	}

	public static AppRun start() throws Exception {
		// These static queues and flags are cleared through reflection so each start runs the
		// startup sequence from the beginning.
		for (String[] f : new String[][] { { "anywheresoftware.b4a.BA", "waiting" },
				{ "anywheresoftware.b4a.objects.ServiceHelper$StarterHelper", "waitForLayout" } })
			((Collection<?>) field(f[0], f[1]).get(null)).clear();
		field("anywheresoftware.b4a.objects.ServiceHelper$StarterHelper", "starterUp").set(null, false);
		field(main.class.getName(), "processGlobalsRun").set(null, false);
		main.processBA = null;
		main.isFirst = true;
		starter.processBA = null;
		// setup takes the activity through create, start, resume and visible.
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		// Robolectric records a started service without running it, so the intent main asked for
		// is taken and the service is created and started by hand.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
		AppRun run = new AppRun(c);
		// Startup counts as done once the banner is initialized and no dialog is showing; it waits
		// up to 10 s.
		run.until(() -> main.mostCurrent._mybannerads.IsInitialized() && !ShadowDialog.getLatestDialog().isShowing(), 10000);
		return run;
	}

	private static Field field(String cls, String name) throws Exception {
		Field f = Class.forName(cls).getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/** The index of the tab page that shows. */
	public static int page() {
		// Child 0 of the strip holds the tabs and child 1 the pages.
		ViewGroup pages = (ViewGroup) main.mostCurrent._tabstripview.getObject().getChildAt(1);
		for (int i = 0; i < pages.getChildCount(); i++)
			if (pages.getChildAt(i).getVisibility() == View.VISIBLE)
				return i;
		// -1 means no page is visible.
		return -1;
	}

	public main activity() {
		return controller.get();
	}

	/** Runs the UI thread's queue for ms, in step with the wall clock that DateTime.Now reads. */
	public void idle(long ms) {
		// Runs in 10 ms steps, so idle(55) runs six steps, or 60 ms.
		for (long t = 0; t < ms; t += 10)
			step();
	}

	private void step() {
		// The looper clock and the wall clock each advance 10 ms, so code timing with DateTime.Now
		// sees the same time passing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs the UI thread until the condition holds; fails after maxMs of app time. */
	public void until(BooleanSupplier condition, long maxMs) {
		for (long t = 0; t < maxMs; t += 10) {
			step();
			if (condition.getAsBoolean())
				return;
		}
		throw new AssertionError("Not reached in " + maxMs + " ms");
	}

	/** The texts that the screen shows, in view order. */
	public List<String> texts() {
		return texts(activity().getWindow().getDecorView());
	}

	public static List<String> texts(View root) {
		List<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	/** A server on 127.0.0.1 that answers GET path with the bytes given for it, else 404. */
	public static HttpServer serve(java.util.Map<String, byte[]> pages) throws Exception {
		// Port 0 lets the system choose a free port; base reads it back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = pages.get(exchange.getRequestURI().getPath());
			// A length of -1 sends no body, which is used for the 404 case.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static String base(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	private static void collect(View v, List<String> out) {
		// A hidden view is skipped along with all its children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			// An empty TextView contributes its hint, marked with a "hint: " prefix.
			if (t.getText().length() > 0)
				out.add(t.getText().toString());
			else if (t.getHint() != null)
				out.add("hint: " + t.getHint());
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	public static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}
}
