// Stands in for mikepenz Crossfader 1.6.0 (not served): a SlidingPaneLayout that slides the content
// between two side views and crossfades them; only the members AX_MDCrossfader calls.
package com.mikepenz.crossfader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class Crossfader<T extends SlidingPaneLayout> {
    private static final String BUNDLE_CROSS_FADED = "bundle_crossFaded";

    private int baseLayout;
    private boolean gmailStyle, canSlide = true, resizeContentPanel;
    private View content, first, second;
    private int firstWidth = -1, secondWidth = -1;
    private Bundle savedInstance;
    private SlidingPaneLayout.PanelSlideListener panelSlideListener;
    private T layout;

    public Crossfader<T> withBaseLayout(int baseLayout) {
        this.baseLayout = baseLayout;
        return this;
    }

    /** Swiping starts only on the visible side pane, not on the content. */
    public Crossfader<T> withGmailStyleSwiping() {
        this.gmailStyle = true;
        return this;
    }

    public Crossfader<T> withContent(View content) {
        this.content = content;
        return this;
    }

    /** The wide view, shown when crossfaded (pane open). */
    public Crossfader<T> withFirst(View first, int firstWidth) {
        this.first = first;
        this.firstWidth = firstWidth;
        return this;
    }

    /** The narrow view, shown when not crossfaded (pane closed). */
    public Crossfader<T> withSecond(View second, int secondWidth) {
        this.second = second;
        this.secondWidth = secondWidth;
        return this;
    }

    public Crossfader<T> withStructure(View first, int firstWidth, View second, int secondWidth) {
        withFirst(first, firstWidth);
        return withSecond(second, secondWidth);
    }

    public Crossfader<T> withSavedInstance(Bundle savedInstance) {
        this.savedInstance = savedInstance;
        return this;
    }

    public Crossfader<T> withCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
        return this;
    }

    public Crossfader<T> withResizeContentPanel(boolean resizeContentPanel) {
        this.resizeContentPanel = resizeContentPanel;
        return this;
    }

    public Crossfader<T> withPanelSlideListener(SlidingPaneLayout.PanelSlideListener listener) {
        this.panelSlideListener = listener;
        return this;
    }

    public T getCrossFadeSlidingPaneLayout() {
        return layout;
    }

    public View getContent() {
        return content;
    }

    public View getFirst() {
        return first;
    }

    public int getFirstWidth() {
        return firstWidth;
    }

    public View getSecond() {
        return second;
    }

    public int getSecondWidth() {
        return secondWidth;
    }

    /** Puts the sliding layout where the content was: side pane (first over second) left, content right. */
    @SuppressWarnings("unchecked")
    public Crossfader<T> build() {
        Context ctx = content.getContext();
        layout = (T) (baseLayout != 0 ? LayoutInflater.from(ctx).inflate(baseLayout, null) : new Pane(ctx));
        layout.setSliderFadeColor(0);
        ViewGroup parent = (ViewGroup) content.getParent();
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(content);
        if (parent != null)
            parent.removeView(content);
        FrameLayout side = new FrameLayout(ctx);
        side.addView(detach(first), new FrameLayout.LayoutParams(firstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        side.addView(detach(second), new FrameLayout.LayoutParams(secondWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(side, new SlidingPaneLayout.LayoutParams(firstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        SlidingPaneLayout.LayoutParams lp = new SlidingPaneLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.leftMargin = secondWidth;
        layout.addView(content, lp);
        if (parent != null)
            parent.addView(layout, index, contentParams != null ? contentParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float offset) {
                fade(offset);
                if (panelSlideListener != null)
                    panelSlideListener.onPanelSlide(panel, offset);
            }

            @Override
            public void onPanelOpened(View panel) {
                fade(1);
                if (panelSlideListener != null)
                    panelSlideListener.onPanelOpened(panel);
            }

            @Override
            public void onPanelClosed(View panel) {
                fade(0);
                if (panelSlideListener != null)
                    panelSlideListener.onPanelClosed(panel);
            }
        });
        boolean open = savedInstance != null && savedInstance.getBoolean(BUNDLE_CROSS_FADED, false);
        if (open)
            layout.openPane();
        fade(open ? 1 : 0);
        return this;
    }

    private static View detach(View v) {
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
        return v;
    }

    /** offset 0: second shown, 1: first shown; a resized content keeps its right edge on screen. */
    private void fade(float offset) {
        first.setAlpha(offset);
        first.setVisibility(offset == 0 ? View.INVISIBLE : View.VISIBLE);
        second.setAlpha(1 - offset);
        second.setVisibility(offset == 1 ? View.INVISIBLE : View.VISIBLE);
        if (resizeContentPanel && layout.getWidth() > 0) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.width = layout.getWidth() - secondWidth - Math.round((firstWidth - secondWidth) * offset);
            content.setLayoutParams(lp);
        }
    }

    public boolean isCrossFaded() {
        return layout.isOpen();
    }

    /** Opens the pane when it is closed and closes it when open, animated. */
    public void crossFade() {
        if (isCrossFaded())
            layout.closePane();
        else
            layout.openPane();
    }

    public Bundle saveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(BUNDLE_CROSS_FADED, isCrossFaded());
        return savedInstanceState;
    }

    private class Pane extends SlidingPaneLayout {
        Pane(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!canSlide || gmailStyle && ev.getX() > content.getLeft())
                return false;
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return canSlide && super.onTouchEvent(ev);
        }
    }
}
