package com.sellarix.babes_snake_v4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher does, under Robolectric (kept out of the test suite: README's
 * start command runs it), and writes a screenshot of the selection screen to target/babes_snake.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		View screen = Robolectric.setupActivity(BabesSnake.class).getWindow().getDecorView();
		// setupActivity has laid out the decor view, so it has a real size.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The path is relative to the working directory, and target must already exist.
		try (FileOutputStream out = new FileOutputStream("target/babes_snake.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started BabesSnake; screenshot in target/babes_snake.png");
	}
}
