/*
 * Activity that builds a vertical layout of a status line and two buttons, creates the BAs, and
 * starts three ad loads. The wrappers raise their events back into the public static subs below,
 * and those subs reach the activity through the static field ex. onCreate sets ex and builds the
 * layout before starting any load, because the handlers append to status and root.
 */
package com.taldevio.googleadssdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.taldevio.googleadssdk.NativeAdWrapper;
import com.taldevio.googleadssdk.RewardedAdWrapper;
import com.taldevio.googleadssdk.RewardedInterstitialAdWrapper;
import com.taldevio.googleadssdk.utils.MediaViewWrapper;
import com.taldevio.googleadssdk.utils.NativeAdViewWrapper;

/**
 * Example of the ads library: loads a native ad (laid out with NativeAdViewWrapper and
 * MediaViewWrapper), a rewarded and a rewarded interstitial ad; the buttons show the rewarded ones
 * and the status line tells each event (subs native_*, rewarded_*, rewardedinter_*). A rewarded ad
 * shows once, so closing one loads the next.
 */
public class AdsExample extends Activity {
    /**
     * Ad unit ids, reused when an ad is reloaded after dismissal.
     */
    static final String REWARDED_UNIT = "ca-app-pub-3940256099942544/5224354917";
    static final String REWARDED_INTER_UNIT = "ca-app-pub-3940256099942544/5354046379";
    /**
     * Current instance, set first in onCreate. All static handlers read their state through it.
     */
    static AdsExample ex;
    BA activityBA;
    LinearLayout root;
    TextView status;
    NativeAdWrapper nativeAd = new NativeAdWrapper();
    RewardedAdWrapper rewarded = new RewardedAdWrapper();
    RewardedInterstitialAdWrapper rewardedInter = new RewardedInterstitialAdWrapper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ex = this;
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        root.addView(status);
        Button showRewarded = new Button(this);
        showRewarded.setText("Show rewarded");
        // The buttons call Show directly, so each one shows whatever the wrapper holds at the
        // moment of the click.
        showRewarded.setOnClickListener(v -> rewarded.Show());
        root.addView(showRewarded);
        Button showRewardedInter = new Button(this);
        showRewardedInter.setText("Show rewarded interstitial");
        showRewardedInter.setOnClickListener(v -> rewardedInter.Show());
        root.addView(showRewardedInter);
        setContentView(root);
        // processBA is built on the application context and loads the subs from this class.
        // activityBA wraps the activity with processBA as its parent, so the wrappers get an
        // activity to show on.
        BA processBA = new BA(getApplicationContext(), null, null, getPackageName(), getClass().getName());
        processBA.loadHtSubs(getClass());
        activityBA = new BA(this, null, processBA, getPackageName(), getClass().getName());
        // Event names native, rewarded and rewardedinter choose the sub prefixes used below.
        nativeAd.Initialize(activityBA, "native").Load("ca-app-pub-3940256099942544/2247696110");
        rewarded.Initialize(activityBA, "rewarded").LoadAd(REWARDED_UNIT);
        rewardedInter.Initialize(activityBA, "rewardedinter").LoadAd(REWARDED_INTER_UNIT);
    }

    static void say(String line) {
        System.out.println(line);
        ex.status.append(line + "\n");
    }

    /**
     * Builds the native ad layout (a headline, a media view and an action button) inside a content
     * layout placed in the ad view. It then registers those three views with the ad view, calls
     * SetAsNativeAd, and adds the ad view to root.
     */
    public static String _native_onadloaded() {
        NativeAdViewWrapper view = ex.nativeAd.getAdView();
        LinearLayout content = new LinearLayout(ex);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(ex);
        headline.setText(ex.nativeAd.getAdData().getHeadline());
        content.addView(headline);
        MediaViewWrapper media = new MediaViewWrapper();
        media.Initialize(ex.activityBA);
        media.setImageScaleType(MediaViewWrapper.ScaleType_FIT_XY).setMediaContent(ex.nativeAd.getAdData().getMediaContent());
        // The media height is 200 pixels, not dp, so it looks smaller on denser screens.
        content.addView(media.getObject(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
        Button action = new Button(ex);
        action.setText(ex.nativeAd.getAdData().getCallToAction());
        content.addView(action);
        view.build().addView(content);
        view.setHeadlineView(headline);
        view.setMediaView(media);
        view.setCallToActionView(action);
        ex.nativeAd.SetAsNativeAd();
        ex.root.addView(view.build());
        say("native: loaded, video " + ex.nativeAd.getAdData().getVideoController().hasVideoContent());
        return "";
    }

    public static String _rewarded_onadloaded(RewardedAdWrapper.RewardItemWrapper item) {
        say("rewarded: loaded");
        return "";
    }

    public static String _rewarded_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper item) {
        say("rewarded: earned " + item.getAmount() + " " + item.getType());
        return "";
    }

    /**
     * Each dismissal starts a new load, so the next press of the rewarded button can find a fresh
     * ad.
     */
    public static String _rewarded_onaddismissedfullscreencontent() {
        ex.rewarded.LoadAd(REWARDED_UNIT);
        return "";
    }

    public static String _rewardedinter_onadloaded(RewardedAdWrapper.RewardItemWrapper item) {
        say("rewarded interstitial: loaded");
        return "";
    }

    public static String _rewardedinter_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper item) {
        say("rewarded interstitial: earned " + item.getAmount() + " " + item.getType());
        return "";
    }

    /**
     * The rewarded interstitial reloads on dismissal, the same way as the rewarded ad above.
     */
    public static String _rewardedinter_onaddismissedfullscreencontent() {
        ex.rewardedInter.LoadAd(REWARDED_INTER_UNIT);
        return "";
    }
}
