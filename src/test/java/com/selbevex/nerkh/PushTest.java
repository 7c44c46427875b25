/*
 * Hands FirebaseNotificationsService a push as a key-value map, then checks the notification it
 * posts and what tapping it does through activ. Images are tiny single-colour PNGs served by
 * rates.RatesServer through the proxy setting, so one pixel tells the large icon, the banner and
 * the bundled icon apart. Each test builds the push from one default field set, overrides a few
 * fields, waits for the notification and checks the high-importance channel. The tap tests replay
 * the content intent into activ and read the activity it starts.
 */
package com.selbevex.nerkh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.os.Looper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A push handed to the receiver: image download, notification, tap through activ. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {
    private Application app;

    @Before
    public void server() throws Exception {
        app = RuntimeEnvironment.getApplication();
        firebasemessaging.processBA = activ.processBA = null; // each test is a new process: the receiver and activ start afresh
        // The images sit under a host folder and a firebase folder, and the pushes below name them
        // by file name only in img and baner.
        File www = Files.createTempDirectory("push").toFile(), dir = new File(www, "files.example/firebase");
        dir.mkdirs();
        png(new File(dir, "42.png"), Color.BLUE);
        png(new File(dir, "42b.png"), Color.RED);
        Harness.serve(www);
    }

    private static void png(File f, int color) throws Exception {
        // 8×8 pixels in one colour, so the centre pixel read back shows which file was used; PNG
        // is lossless, so the exact colour survives.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }

    /** Hands the receiver a push; {@code more} (key, value, ...) replaces fields of the plain link push. */
    private Notification push(String kelid, String img, String baner, String... more) throws Exception {
        Map<String, String> m = new HashMap<>();
        String[] kv = {"kelid", kelid, "img", img, "baner", baner, "titr", "Gold", "matn", "Gold is up", "smal_icon", "",
                "Actions", "link", "level_push", "HIGH", "market", "googel", "PackageName", "com.example.app",
                "link", "https://example.com/gold", "Activity", "main", "number", "", "payamk", "", "phone", ""};
        // Defaults go in first and more is put afterwards so its pairs replace them; more must
        // hold an even count, or the index runs past its end.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        for (int i = 0; i < more.length; i += 2) m.put(more[i], more[i + 1]);
        FirebaseNotificationsService.deliver(app, m);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Waits up to 400 × 10 ms of real time, idling the looper on each pass, for any
        // notification to appear.
        for (int i = 0; i < 400 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // 4 is NotificationManager.IMPORTANCE_HIGH, matching level_push HIGH in the defaults.
        assertEquals(Integer.valueOf(4), Integer.valueOf(nm.getNotificationChannel("default").getImportance()));
        // The notification id is kelid parsed as an int, so kelid must be numeric.
        return shadowOf(nm).getNotification(Integer.parseInt(kelid));
    }

    private int color(Icon icon) {
        // Expects the icon to load as a BitmapDrawable; for the 8×8 images the centre pixel is (4,
        // 4).
        Bitmap b = ((BitmapDrawable) icon.loadDrawable(app)).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void plainPushOpensItsLinkWhenTapped() throws Exception {
        Notification n = push("42", "42.png", "");
        assertEquals("Gold", n.extras.getString(Notification.EXTRA_TITLE));
        // With no banner the notification uses the big-text style.
        assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        // Blue comes only from 42.png, so the large icon is the downloaded image.
        assertEquals(Color.BLUE, color(n.getLargeIcon()));
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
        // The saved intent carries the action tag that activ acts on when started with it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("link", tap.getStringExtra("Notification_Tag"));
        Robolectric.buildActivity(activ.class, tap).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/gold", opened.getDataString());
    }

    @Test
    public void marketPushOpensItsPageInTheNamedStoreWhenTapped() throws Exception {
        // Only Actions and market change; the package comes from the default PackageName field.
        Notification n = push("44", "42.png", "", "Actions", "market", "market", "bazar");
        Robolectric.buildActivity(activ.class, shadowOf(n.contentIntent).getSavedIntent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("bazaar://details?id=com.example.app", opened.getDataString());
        assertEquals("com.farsitel.bazaar", opened.getPackage());
    }

    @Test
    public void bannerPushShowsTheBigPicture() throws Exception {
        Notification n = push("42", "42.png", "42b.png");
        // A banner switches the style to big picture, filled with the red 42b.png.
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertEquals(Color.RED, picture.getPixel(4, 4));
    }

    @Test
    public void failedImageDownloadStillNotifiesWithTheBundledIcon() throws Exception {
        // gone.png is not served, so the image download fails; kelid 43 gives this test its own
        // id.
        Notification n = push("43", "gone.png", "");
        assertEquals("Gold is up", n.extras.getString(Notification.EXTRA_TEXT));
        // This centre pixel matches neither served image, so it comes from the bundled icon.
        assertEquals(0xFFE67814, color(n.getLargeIcon()));
    }
}
