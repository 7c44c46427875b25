/*
 * Wraps a single Glide Request so B4A code can query its state and start, clear or pause it. The
 * action methods return the wrapper itself for chaining.
 */
package ir.telvirix.glide;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("JK_GlideRequest")
public class JK_GlideRequest extends AbsObjectWrapper<com.bumptech.glide.request.Request> {
  
	/**
	 * Leaves no request set, so setObject or the other constructor must run before any method that
	 * calls getObject.
	 */
	public JK_GlideRequest() {
	
	}
	/**
	 * ResourceId is a drawable resource id, and this requires the BA to have an activity.
	 */
	public Drawable getDraw(BA ba, int ResourceId) {
		return ba.activity.getDrawable(ResourceId);
	}
	public JK_GlideRequest(com.bumptech.glide.request.Request req) {
		setObject(req);
	}
	public boolean isCleared() {
		return getObject().isCleared();
	}
	public boolean isComplete() {
		return getObject().isComplete();
	}
	public boolean isEquivalentTo(JK_GlideRequest other) {
		// A null argument is passed on as null instead of being unwrapped.
		return getObject().isEquivalentTo(other == null ? null : other.getObject());
	}
	public boolean isRunning() {
		return getObject().isRunning();
	}
	public boolean isAnyResourceSet() {
		return getObject().isAnyResourceSet();
	}
	public JK_GlideRequest Begin() {
		getObject().begin();
		return this;
	}
	public JK_GlideRequest Clear() {
		getObject().clear();
		return this;
	}
	public JK_GlideRequest pause() {
		getObject().pause();
		return this;
	}
}
