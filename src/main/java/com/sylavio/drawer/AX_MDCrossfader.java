package com.sylavio.drawer;

import android.os.Bundle;
import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.crossfader.Crossfader;

/**
 * A builder-style wrapper. Initialize wraps an unbuilt Crossfader, and the With methods configure
 * it and return this for chaining. Build then replaces the wrapped object with the result of
 * build(). Do all configuration before Build; CrossFade and IsCrossFaded work on the built object.
 */
@BA.ShortName("AX_MDCrossfader")
public class AX_MDCrossfader extends AbsObjectWrapper<Crossfader> {

    BA ba;
    /**
     * Stored lowercase, so names built with lowercase suffixes like "_onpanelslide" are entirely
     * lowercase.
     */
    String ev;

    /**
     * Returns this so that Initialize can start a chain of With calls.
     */
    public AX_MDCrossfader Initialize(BA ba, String EventName) {
        this.ba = ba;
        this.ev = EventName.toLowerCase(BA.cul);
        this.setObject(new Crossfader<>());
        return this;
    }

    /**
     * @param baseLayout layout for the drawerLayout
     * @return this
     */
    public AX_MDCrossfader WithBaseLayout(int baseLayout) {
        getObject().withBaseLayout(baseLayout);
        return this;
    }

    /**
     * @return this
     */
    public AX_MDCrossfader WithGmailStyleSwiping() {
        getObject().withGmailStyleSwiping();
        return this;
    }


    /**
     * set the content and therefore enable the crossfader
     *
     * @param contentView The content view
     */
    public AX_MDCrossfader WithContent(View contentView) {
        getObject().withContent(contentView);
        return this;
    }

    /**
     * Sets the first appearing Content. The one which fade/slides out
     *
     * @param firstView  The first side view
     * @param firstWidth The first side width
     */
    public AX_MDCrossfader WithFirst(View firstView, int firstWidth) {
        getObject().withFirst(firstView, firstWidth);
        return this;
    }

    /**
     * Sets the second appearing Content. The one which fade/slides in
     * If you change the content after the crossfader has already been shown, you need to call crossfade() again.
     *
     * @param secondView  The second side view
     * @param secondWidth The second side width
     */
    public AX_MDCrossfader WithSecond(View secondView, int secondWidth) {
        getObject().withSecond(secondView, secondWidth);
        return this;
    }

    /**
     * apply the default structure. first un second view.
     *
     * @param firstView   The first view.
     * @param firstWidth  The width.
     * @param secondView  The second view.
     * @param secondWidth The second width.
     * @return this
     */
    public AX_MDCrossfader WithStructure(View firstView, int firstWidth, View secondView, int secondWidth) {
        getObject().withStructure(firstView, firstWidth, secondView, secondWidth);
        return this;
    }

    /**
     * With SavesInstance.
     *
     * @param savedInstance The Saved instance.
     * @return this
     */
    public AX_MDCrossfader WithSavedInstance(Bundle savedInstance) {
        getObject().withSavedInstance(savedInstance);
        return this;
    }

    /**
     * With CanSlide.
     *
     * @param canSlide can slide.
     * @return this
     */
    public AX_MDCrossfader WithCanSlide(boolean canSlide) {
        getObject().withCanSlide(canSlide);
        return this;
    }

    /**
     * Defines if the content should be resized when the drawer get's opened
     * see also withContent() and withCanSlide(false)
     *
     * @return this
     */
    public AX_MDCrossfader WithResizeContentPanel(boolean resizeContentPanel) {
        getObject().withResizeContentPanel(resizeContentPanel);
        return this;
    }

    /**
     * Forwards the three slide callbacks as <prefix>_onpanelslide, _onpanelopened and
     * _onpanelclosed, each only when its sub exists. Unlike the drawer listeners, the sender is
     * the sliding view and nothing is returned to the caller. ba and ev are read at event time, so
     * Initialize must have run.
     */
    public AX_MDCrossfader WithPanelSlideListener() {
        getObject().withPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float slideOffset) {
                // slideOffset runs from 0 to 1 and is passed through as the only
                // argument. This event can fire many times during a single drag.
                if (ba.subExists(ev + "_onpanelslide"))
                    ba.raiseEvent(view, ev + "_onpanelslide", slideOffset);
            }

            @Override
            public void onPanelOpened(View view) {
                if (ba.subExists(ev + "_onpanelopened"))
                    ba.raiseEvent(view, ev + "_onpanelopened");
            }

            @Override
            public void onPanelClosed(View view) {
                if (ba.subExists(ev + "_onpanelclosed"))
                    ba.raiseEvent(view, ev + "_onpanelclosed");
            }
        });
        return this;
    }

    /**
     * @return Returns the {@link androidx.slidingpanelayout.widget.SlidingPaneLayout} used in the CrossFader
     */
    public View getCrossFadeSlidingPaneLayout() {
        return getObject().getCrossFadeSlidingPaneLayout();
    }

    /**
     * @return content view, which was set as content
     */
    public View getContent() {
        return getObject().getContent();
    }

    /**
     * @return first view, which was set as first
     */
    public View getFirst() {
        return getObject().getFirst();
    }

    /**
     * @return first view width
     */
    public int getFirstWidth() {
        return getObject().getFirstWidth();
    }

    /**
     * @return second view, which was set as secondView
     */
    public View getSecond() {
        return getObject().getSecond();
    }

    /**
     * @return second view width
     */
    public int getSecondWidth() {
        return getObject().getSecondWidth();
    }

    /**
     * Call build to finally create the CrossFader
     */
    public AX_MDCrossfader Build() {
        // The wrapped object becomes whatever build() returns. Calling Build a second time calls
        // build() on that result.
        setObject(getObject().build());
        return this;
    }

    /**
     * @return true if the crossfader is currently crossfaded
     */
    public boolean IsCrossFaded() {
        return getObject().isCrossFaded();
    }

    /**
     * Toggles the crossfader. will animate. You need to call build before.
     */
    public void CrossFade() {
        getObject().crossFade();
    }

    /**
     * Saves the current Drawer state, which e.g. can be the selected Drawer
     * In case it switched the drawer selection (between first and second item)
     *
     * @param savedInstanceState
     * @return the given Bundle object updated to include the new information to save
     */
    public Bundle SaveInstanceState(Bundle savedInstanceState) {
        return getObject().saveInstanceState(savedInstanceState);
    }
}
