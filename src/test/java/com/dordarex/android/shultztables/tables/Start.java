/*
 * The launcher activity is looked up from the manifest rather than named, so the run follows
 * whatever the manifest declares. print walks the shown views depth-first in child order, so the
 * output follows the layout from top to bottom. NATIVE graphics mode lets the decor view draw real
 * pixels into the bitmap.
 */
package com.dordarex.android.shultztables.tables;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity, built and shown by
 * Robolectric. Prints the texts the window shows and saves a PNG of it (path from -Dscreenshot).
 * Not a test: surefire's default includes skip it; run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(application.getPackageName());
		// resolveActivity gives null when no launcher activity is declared, and reading
		// activityInfo then throws.
		ActivityInfo launcher = application.getPackageManager().resolveActivity(intent, 0).activityInfo;
		// The intent is given an explicit component so the built activity receives the same intent
		// a launcher would send.
		intent.setClassName(launcher.packageName, launcher.name);
		// asSubclass throws ClassCastException if the resolved class is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), intent)
				.setup().get();
		View decor = activity.getWindow().getDecorView();
		System.out.println("Started " + launcher.name);
		print(decor);
		String screenshot = System.getProperty("screenshot");
		if (screenshot != null) {
			// createBitmap throws IllegalArgumentException if the decor view has zero width or
			// height after setup.
			Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(screenshot)) {
				// PNG is lossless, so Android ignores the quality value 100.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: " + screenshot);
		}
	}

	private static void print(View view) {
		// isShown also checks the ancestors, so a hidden view and its whole subtree print nothing.
		if (!view.isShown()) {
			return;
		}
		// Buttons and check boxes extend TextView, so they print their text here too.
		if (view instanceof TextView) {
			System.out.println("[" + ((TextView) view).getText() + "]");
		} else if (view instanceof ShultzTablesView) {
			ShultzTablesView table = (ShultzTablesView) view;
			StringBuilder rows = new StringBuilder();
			for (int position = 0; position < table.cells.length; ++position) {
				// Each label is padded to four characters. position % 5 == 4 ends a row, so
				// positions 0 to 4 form the first line of the 5x5 grid.
				rows.append(String.format("%4s", table.getCellLabel(table.cells[position])));
				rows.append(position % 5 == 4 ? "\n" : "");
			}
			System.out.print(rows);
		} else if (view.getContentDescription() != null) {
			System.out.println("(" + view.getContentDescription() + ")");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
