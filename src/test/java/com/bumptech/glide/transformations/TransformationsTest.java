/*
 * Checks bitmap transformations on real pixels. Each filter runs on a 4x4 picture whose top half
 * is TOP and bottom half BOTTOM, and the test reads single pixels back. Rotate is also checked for
 * equality and for its disk cache key. Native graphics mode makes Robolectric compute real pixel
 * values, and tearDown drops Glide's singleton so each test gets a fresh bitmap pool.
 */
package com.bumptech.glide.transformations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransformationsTest {
    private static final int TOP = 0xff6496c8, BOTTOM = 0xff282828; // (100,150,200) over (40,40,40)
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** Runs t on a 4x4 picture whose top half is TOP and bottom half BOTTOM; returns the top-left pixel. */
    private Bitmap run(BitmapTransformation t) {
        Bitmap src = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 4; y++)
            for (int x = 0; x < 4; x++)
                src.setPixel(x, y, y < 2 ? TOP : BOTTOM);
        // Returns the whole transformed bitmap, not one pixel; callers choose which pixels to
        // read.
        return t.transform(app, BitmapResource.obtain(src, Glide.get(app).getBitmapPool()), 4, 4).get();
    }

    private static void assertRgb(int r, int g, int b, int pixel) {
        String msg = Integer.toHexString(pixel);
        // Each channel may differ by 1 to allow for rounding inside the filters.
        assertTrue(msg, Math.abs((pixel >> 16 & 0xff) - r) <= 1);
        assertTrue(msg, Math.abs((pixel >> 8 & 0xff) - g) <= 1);
        assertTrue(msg, Math.abs((pixel & 0xff) - b) <= 1);
    }

    @Test
    public void eachFilterChangesPixelsAsItsNameSays() {
        // The default BlackAndWhite turns the top half white, while the 0.6 threshold below turns
        // the same pixel black.
        assertRgb(255, 255, 255, run(new BlackAndWhite()).getPixel(0, 0)); // luminance 0.55
        assertRgb(0, 0, 0, run(new BlackAndWhite()).getPixel(0, 3));
        assertRgb(0, 0, 0, run(new BlackAndWhite(0.6)).getPixel(0, 0));
        // 0.2 of 255 is 51, so (100,150,200) becomes (151,201,251).
        assertRgb(151, 201, 251, run(new Brightness(0.2f)).getPixel(0, 0));
        // Doubling each channel's distance from 128 gives 2*(100-128)+128 = 72 and 172;
        // 2*(200-128)+128 = 272 clamps to 255.
        assertRgb(72, 172, 255, run(new Contrast(2f)).getPixel(0, 0));
        // Each channel is scaled by the colour's: 100*255/255 = 100, 150*128/255 ≈ 75, 200*0 = 0.
        assertRgb(100, 75, 0, run(new Color(0xffff8000)).getPixel(0, 0));
        // A colour with alpha 0 leaves the pixel unchanged.
        assertRgb(100, 150, 200, run(new Color(0x00ff0000)).getPixel(0, 0));
        assertRgb(192, 171, 133, run(new OldFilter()).getPixel(0, 0));
        Bitmap flipped = run(new Flip(Flip.VERTICAL));
        assertEquals(BOTTOM, flipped.getPixel(1, 0));
        assertEquals(TOP, flipped.getPixel(1, 3));
    }

    @Test
    public void maskKeepsThePictureWhereTheMaskIsOpaque() {
        Bitmap mask = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        mask.setPixel(0, 0, 0xff000000); // left opaque, right transparent
        Bitmap out = run(new MaskTransformation(new BitmapDrawable(app.getResources(), mask)));
        assertEquals(TOP, out.getPixel(0, 0));
        // Only the alpha byte is checked: column 3 lies under the mask's transparent half.
        assertEquals(0, out.getPixel(3, 0) >>> 24);
    }

    private static String diskKey(BitmapTransformation t) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        t.updateDiskCacheKey(digest);
        // Hashes whatever updateDiskCacheKey writes, so equal strings mean equal cache keys.
        return Arrays.toString(digest.digest());
    }

    @Test
    public void rotateMatchesOnlyARotateOfTheSameAngle() throws Exception {
        assertEquals(new Rotate(90), new Rotate(90));
        assertNotEquals(new Rotate(90), new Rotate(180));
        assertNotEquals(new Rotate(90), new BlurTransformation());
        assertEquals(diskKey(new Rotate(90)), diskKey(new Rotate(90)));
        assertNotEquals(diskKey(new Rotate(90)), diskKey(new Rotate(180)));
    }
}
