// Stands in for the B4A NineOldAndroids library's ObjectAnimator, over android.animation.ObjectAnimator.
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import anywheresoftware.b4a.BA;

public class ObjectAnimator {
    android.animation.ObjectAnimator animator;

    public static Interpolator INTERPOLATOR_LINEAR() {
        return new LinearInterpolator();
    }

    /** Animates the float property (e.g. "scaleX") of target from one value to another. No event of eventName is handled by the callers. */
    public void InitializeFloat(BA ba, Object target, String propertyName, float from, float to, String eventName) {
        animator = android.animation.ObjectAnimator.ofFloat(target, propertyName, from, to);
    }

    public void setDuration(long ms) {
        animator.setDuration(ms);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }
}
