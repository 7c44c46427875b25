package com.taldevio.googleadssdk.example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsExampleTest {
    @Test
    public void eachClosedRewardedAdRaisesTheRewardEventAndLoadsTheNext() {
        AdsExample ex = Robolectric.buildActivity(AdsExample.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int tap = 0; tap < 2; tap++) {
            ((ViewGroup) ex.status.getParent()).getChildAt(1).performClick();
            ShadowDialog.getLatestDialog().dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String s = ex.status.getText().toString();
        assertTrue(s, s.contains("native: loaded") && s.split("rewarded: earned 1 reward", -1).length == 3);
    }
}
