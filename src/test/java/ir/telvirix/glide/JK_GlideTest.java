/*
 * Tests the JK_Glide wrappers against a real PNG written to a temporary folder. The 40x20 picture
 * is red on its left half and blue on its right, so a horizontal flip shows up by sampling one
 * pixel on each side. Event results reach the test because the static _ev_ methods are loaded as
 * subs of a stub BA under the event prefix ev, and each one appends to the static events list.
 * Loads finish on Glide's threads, so await pumps the main looper until a condition holds, and
 * Glide is torn down after each test.
 */
package ir.telvirix.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.transformations.Flip;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JK_GlideTest {
    /**
     * Static because the subs are static and the stub BA invokes them with a null target. setUp
     * clears it so each test starts empty.
     */
    static final List<Object[]> events = new ArrayList<>();

    static void _ev_ongetbitmap(Object tag, CanvasWrapper.BitmapWrapper bitmap) {
        events.add(new Object[] {"bitmap", tag, bitmap.getObject()});
    }

    static void _ev_onsizeready(Object tag, int width, int height) {
        events.add(new Object[] {"size", tag, width, height});
    }

    /**
     * Raised through Listener(ba, "ev"). Returning false leaves the resource unhandled by the
     * listener, so Glide still puts it into the ImageView.
     */
    static boolean _ev_onresourceready(Object resource, Object model, String dataSource, boolean isFirstResource) {
        return false;
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BA ba;
    private String dir;

    /** A 40x20 picture, red on the left half and blue on the right. */
    @Before
    public void setUp() throws Exception {
        // With no layout and no process BA, this BA is its own root and gets a new
        // SharedProcessBA, which holds the paused flag.
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, (String) null, "test");
        // Registers each method whose name starts with an underscore, stripped of it and
        // lower-cased. For example, _ev_onsizeready becomes ev_onsizeready.
        ba.loadHtSubs(JK_GlideTest.class);
        events.clear();
        Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++)
            for (int y = 0; y < 20; y++)
                b.setPixel(x, y, Color.BLUE);
        dir = tmp.getRoot().getPath();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "lr.png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        // Glide is a singleton; tearing it down keeps one test's engine and caches out of the
        // next.
        Glide.tearDown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // A real-time limit of 20 s, after which the assertion fails the test.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs pending main-thread posts, where Glide delivers results and BA's posted events
            // run. The 5 ms sleep gives decode threads time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void intoImageViewShowsTheTransformedBitmap() throws Exception {
        ImageViewWrapper image = new ImageViewWrapper();
        image.setObject(new ImageView(RuntimeEnvironment.getApplication()));
        // Override2(40, 20) matches the source size, so the flip is checked without any scaling.
        new JK_Glide().With().LoadFile(dir, "lr.png")
                .Apply(new JK_GlideRequestOptions().Override2(40, 20)
                        .Transform(new JK_GlideTransformation().Flip(Flip.HORIZONTAL)))
                .Into(image);
        await(() -> image.getObject().getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) image.getObject().getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        // x=2 lies in the left half, so after a horizontal flip it shows the right half's blue,
        // and x=37 shows the left half's red.
        assertEquals(Color.BLUE, shown.getPixel(2, 10));
        assertEquals(Color.RED, shown.getPixel(37, 10));
    }

    @Test
    public void bitmapAndSizeReadyEventsCarryTheirTags() throws Exception {
        // Into2 raises ev_ongetbitmap with tag pic. Submit2(30, 10) followed by GetSize raises
        // ev_onsizeready with tag box and the requested 30 by 10.
        new JK_Glide().asBitmap().LoadFile(dir, "lr.png").Into2(ba, "ev", "pic");
        new JK_Glide().With().LoadFile(dir, "lr.png").Submit2(30, 10).GetSize(ba, "ev", "box");
        // The two loads can finish in either order, so each event is checked by its kind.
        await(() -> events.size() == 2);
        for (Object[] e : events) {
            if (e[0].equals("bitmap")) {
                assertEquals("pic", e[1]);
                // Not flipped, so (5,5) in the left half stays red.
                assertEquals(Color.RED, ((Bitmap) e[2]).getPixel(5, 5));
            } else {
                assertEquals("box", e[1]);
                assertEquals(30, e[2]);
                assertEquals(10, e[3]);
            }
        }
        // One event of each kind arrived, not the same kind twice.
        assertNotEquals(events.get(0)[0], events.get(1)[0]);
    }

    @Test
    public void aCloneChangesApartFromItsOriginal() throws Exception {
        JK_GlideRequestBuilder plain = new JK_Glide().asBitmap().LoadFile(dir, "lr.png");
        JK_GlideRequestOptions options = new JK_GlideRequestOptions();
        // Both the builder and the options are cloned, so the transform added here must not reach
        // plain.
        JK_GlideRequestBuilder flipped = plain.Clone()
                .Apply(options.Clone().Transform(new JK_GlideTransformation().Flip(Flip.HORIZONTAL)));
        plain.Apply(options).Into2(ba, "ev", "plain");
        flipped.Into2(ba, "ev", "flipped");
        await(() -> events.size() == 2);
        // plain keeps red at (5,5), while flipped shows blue there. This shows the clones did not
        // share the transform.
        for (Object[] e : events)
            assertEquals(e[1].equals("plain") ? Color.RED : Color.BLUE, ((Bitmap) e[2]).getPixel(5, 5));
    }

    @Test
    public void aLoadThatEndsWhileTheModuleIsPausedStillShows() throws Exception {
        ImageViewWrapper image = new ImageViewWrapper();
        image.setObject(new ImageView(RuntimeEnvironment.getApplication()));
        // While the stub BA is paused, events raised without allowDuringPause are dropped and
        // posted ones queue until resume. The test never resumes, yet the image must still appear.
        ba.setActivityPaused(true);
        new JK_Glide().With().LoadFile(dir, "lr.png").Apply(new JK_GlideRequestOptions().Override2(40, 20))
                .Listener(ba, "ev").Into(image);
        await(() -> image.getObject().getDrawable() != null);
    }
}
