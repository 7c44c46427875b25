/*
 * Wraps an ads VideoController for B4A, forwarding playback queries and commands to the
 * controller. After enableVideoLifecycleCallbacks is called, the controller's video start, play,
 * pause, end and mute callbacks become events. Their names are the lower-cased prefix given to the
 * constructor plus a lower-cased suffix.
 */
package com.taldevio.googleadssdk.utils;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.VideoController;

public class VideoControllerWrapper {

    private VideoController videoController;
    private BA mBA;
    private String vEventName;

    /**
     * getPlaybackState returns the controller's int, which callers compare against these
     * constants.
     */
    public static final int PLAYBACK_STATE_UNKNOWN = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ENDED = 3;
    public static final int PLAYBACK_STATE_READY = 5;

    public VideoControllerWrapper(VideoController videoController, BA ba, String eventName) {
        this.videoController = videoController;
        mBA = ba;
        // The prefix is lower-cased once here, and each suffix is lower-cased in the helper, so
        // the whole event name ends up lower-case.
        vEventName = eventName.toLowerCase(BA.cul);
    }

    public VideoController getVideoController(){
        return videoController;
    }

    public Boolean hasVideoContent(){
        return videoController.hasVideoContent();
    }

    public boolean isClickToExpandEnabled(){
        return videoController.isClickToExpandEnabled();
    }

    public boolean isCustomControlsEnabled(){
        return videoController.isCustomControlsEnabled();
    }


    public boolean isMuted(){
        return videoController.isMuted();
    }

    public void mute(Boolean value){
        videoController.mute(value);
    }

    public void pause(){
        videoController.pause();
    }

    public void stop(){
        videoController.stop();
    }

    public void play() {
        videoController.play();
    }

    public int getPlaybackState(){
        return videoController.getPlaybackState();
    }


    /**
     * No lifecycle events are raised until this is called. It returns this so it can be chained
     * after the constructor.
     */
    public VideoControllerWrapper enableVideoLifecycleCallbacks(){

        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

            @Override
            public void onVideoStart() {
                raiseEventFromDifferentThread("_onVideoStart");
            }


            @Override
            public void onVideoPlay() {
                raiseEventFromDifferentThread("_onVideoPlay");
            }

            @Override
            public void onVideoPause() {
                raiseEventFromDifferentThread("_onVideoPause");
            }

            @Override
            public void onVideoEnd() {
                raiseEventFromDifferentThread("_onVideoEnd");
            }

            @Override
            public void onVideoMute(boolean muted) {
                // The mute flag is the event's only argument, while the other four callbacks raise
                // events with none.
                raiseEventFromDifferentThread("_onVideoMute", muted);
            }


        });

        return this;
    }


    /**
     * Builds the name from prefix and suffix, e.g. "Ad" plus "_onVideoStart" gives
     * "ad_onvideostart". It returns null when no such sub exists, otherwise the framework's
     * result. The sender is null and the final flag is false.
     */
    private Object raiseEventFromDifferentThread(String eventName, Object... args) {
        if (mBA.subExists(vEventName + eventName.toLowerCase()))
            return mBA.raiseEventFromDifferentThread(null, null, 0, vEventName + eventName.toLowerCase(), false, args);
        else
            return null;
    }


}
