/*
 * Runs the app once so the screen can be checked by eye: it prints every text on the screen and
 * draws the window into target/screen.png.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: run alone with mvn -q test -Dtest=StartApp. Prints the screen's texts and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppRun run = AppRun.start();
		for (String text : run.texts())
			System.out.println(text);
		View screen = run.activity().getWindow().getDecorView();
		// NATIVE graphics mode makes draw produce real pixels. The decor view must already be laid
		// out, because createBitmap rejects a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target folder must exist, as FileOutputStream does not create folders.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/screen.png");
	}
}
