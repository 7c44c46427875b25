/*
 * Checks AdsExample's ad flow by clicking its buttons and reading the status TextView the example
 * appends to. The buttons are found as siblings of that TextView: child 1 shows a rewarded ad and
 * child 2 a rewarded interstitial.
 */
package com.taldevio.googleadssdk.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.util.Locale;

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
        // Each round shows a rewarded ad and then dismisses the latest dialog to close it, once
        // per tap.
        for (int tap = 0; tap < 2; tap++) {
            ((ViewGroup) ex.status.getParent()).getChildAt(1).performClick();
            ShadowDialog.getLatestDialog().dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String s = ex.status.getText().toString();
        // With limit -1, split keeps trailing empty pieces, so 3 pieces means the reward text
        // appears exactly twice, once for each closed ad.
        assertTrue(s, s.contains("native: loaded") && s.split("rewarded: earned 1 reward", -1).length == 3);
    }

    @Test
    public void aShownRewardedAdAndARewardedInterstitialThatFailedToShowAreNoLongerLoaded() {
        AdsExample ex = Robolectric.buildActivity(AdsExample.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup buttons = (ViewGroup) ex.status.getParent();
        buttons.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ex.rewarded.IsLoaded());
        // The activity is finished before the second button is clicked, so the rewarded
        // interstitial fails to show.
        ex.finish();
        buttons.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ex.rewardedInter.IsLoaded());
    }

    @Test
    public void aNativeAdsEventsReachItsSubsInATurkishLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            AdsExample ex = Robolectric.buildActivity(AdsExample.class).setup().get();
            ex.nativeAd.Initialize(ex.activityBA, "NATIVE").Load("ca-app-pub-3940256099942544/2247696110");
            shadowOf(Looper.getMainLooper()).idle();
            // 3 pieces means the text appears twice: once from the activity's own native load and
            // once from the load above.
            assertEquals(3, ex.status.getText().toString().split("native: loaded", -1).length);
        } finally {
            // Restores the default locale so later tests run under their usual one.
            Locale.setDefault(locale);
        }
    }
}
