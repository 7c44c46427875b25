/*
 * Drives the app by hand rather than asserting anything. It starts the local rates server over the
 * sample folder and sends plain HTTP through it as a proxy, then builds the activity named by the
 * activity property and pumps the main looper. If the push property is set, it delivers that
 * file's pairs as a push message, pumps the looper again and prints every posted notification. It
 * then prints the visible texts of the window, and of the latest dialog if one is showing, and
 * writes a PNG of each.
 */
package com.selbevex.nerkh;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the rates server stand-in with its sample folder, launches the
 * activity named by -Dactivity (main by default), lets it run, hands it the push message of
 * -Dpush=<properties file> if given, prints the texts on the screen (and the notifications) and
 * saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		// The proxy properties are set before the activity is built, so requests made during setup
		// already go to this port.
		int port = rates.RatesServer.start(new File("stubs/rates/sample"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		String name = System.getProperty("activity", "com.selbevex.nerkh.main");
		// setup() takes the activity through create, start, resume and visible. Class.forName
		// throws ClassNotFoundException for an unknown name, and asSubclass throws
		// ClassCastException for a class that is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
		run();
		String push = System.getProperty("push");
		if (push != null) {
			Properties message = new Properties();
			// Read as UTF-8 so non-ASCII texts in the message keep their characters;
			// Properties.load(InputStream) would read ISO-8859-1.
			try (Reader in = new InputStreamReader(new FileInputStream(push), "UTF-8")) {
				message.load(in);
			}
			Map<String, String> data = new HashMap<>();
			// Copied into a plain String map for deliver. A key repeated in the file keeps its
			// last value, because Properties.load overwrites earlier ones.
			for (String key : message.stringPropertyNames())
				data.put(key, message.getProperty(key));
			FirebaseNotificationsService.deliver(activity.getApplicationContext(), data);
			run();
			// Robolectric's shadow keeps every notification posted so far, so this also lists any
			// posted before the push.
			for (Notification n : shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
				System.out.println("== Notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
		}
		// For example, com.selbevex.nerkh.main gives main, so the files become
		// target/screenshot-main.png and screenshot-main-dialog.png.
		String shortName = name.substring(name.lastIndexOf('.') + 1);
		show("the screen of " + name, activity.getWindow().getDecorView(), shortName);
		// Only the most recently created dialog is checked, and only while it is still showing.
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing())
			show("the dialog", dialog.getWindow().getDecorView(), shortName + "-dialog");
	}

	private static void show(String what, View root, String png) throws Exception {
		System.out.println("== Texts on " + what);
		printTexts(root);
		// At 360 by 640 dp and xhdpi (2 px per dp), the screen is about 720 by 1280 pixels. A root
		// with zero width or height makes createBitmap throw IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target folder must already exist, because FileOutputStream does not create folders.
		File file = new File("target/screenshot-" + png + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== Screenshot: " + file.getAbsolutePath());
	}

	/**
	 * Each of the 80 rounds advances the fake clock by 100 ms, so posts delayed up to 8 simulated
	 * seconds run. The 25 ms real sleeps, 2 s in all, give background threads such as network ones
	 * time to post their results back.
	 */
	private static void run() throws InterruptedException {
		for (int i = 0; i < 80; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(25);
		}
	}

	/**
	 * Walks the tree depth-first, so texts print in view order. A view that is not VISIBLE skips
	 * its whole subtree.
	 */
	private static void printTexts(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				printTexts(((ViewGroup) v).getChildAt(i));
	}
}
