/*
 * Plays a short attention animation on a view: it grows slightly, rocks side to side, then settles
 * back to normal size. _startanimation starts a ResumableSub_StartAnimation state machine that
 * calls _createanimation several times and pauses with Common.Sleep between phases.
 * _createanimation wraps this instance in a JavaObject and calls scaleAnimation or shakeAnimation
 * by name, and those methods build and start Android ObjectAnimators. The shared _isplaying flag
 * stays set for the whole sequence, so a start request made while one is running is ignored.
 */
package com.selbevex.nerkh;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class adiveryanimation extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; it is filled from the class on the first
     * initialization and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so calling _initialize again re-runs the
        // globals but keeps the same context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.selbevex.nerkh.adiveryanimation");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets _isplaying to false.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.selbevex.nerkh.adiveryanimation.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _isplaying = false;
public com.selbevex.nerkh.main _main = null;
public com.selbevex.nerkh.starter _starter = null;
public com.selbevex.nerkh.lod_nerkh _lod_nerkh = null;
public com.selbevex.nerkh.charts _charts = null;
public com.selbevex.nerkh.arshiv _arshiv = null;
public com.selbevex.nerkh.chart _chart = null;
public com.selbevex.nerkh.lod_nerkh_gold _lod_nerkh_gold = null;
public com.selbevex.nerkh.policy _policy = null;
public com.selbevex.nerkh.car _car = null;
public com.selbevex.nerkh.activ _activ = null;
public com.selbevex.nerkh.car_chart _car_chart = null;
public com.selbevex.nerkh.coding _coding = null;
public com.selbevex.nerkh.coin _coin = null;
public com.selbevex.nerkh.firebasemessaging _firebasemessaging = null;
public String  _class_globals() throws Exception{
_isplaying = __c.False;
return "";
}
/**
 * _isscale picks the effect: true scales X and Y together, false rotates. _from and _to become a
 * two-value float array, so the view animates from _from to _to over _duration ms, starting after
 * _delay ms.
 */
public String  _createanimation(boolean _isscale,ConcreteViewWrapper _target,float _from,float _to,long _duration,long _delay) throws Exception{
JavaObject _jo = null;
// scaleAnimation / shakeAnimation below are invoked by name through reflection on this instance
if (_isscale) {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_jo.RunMethodJO("scaleAnimation",new Object[]{_jo.RunMethod("getBA",(Object[])(__c.Null)),_target.getObject(),_duration,_delay,new float[]{_from,_to}});
 }else {
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_jo.RunMethodJO("shakeAnimation",new Object[]{_jo.RunMethod("getBA",(Object[])(__c.Null)),_target.getObject(),_duration,_delay,new float[]{_from,_to}});
 };
return "";
}
/**
 * Returns this instance so calls can be chained; _isplaying is cleared again after
 * innerInitialize.
 */
public adiveryanimation  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_isplaying = __c.False;
return this;
}
/**
 * Returns once the sequence yields at its first Sleep, or at once if an animation is already
 * playing; the remaining phases run later as the state machine is resumed.
 */
public void  _startanimation(ConcreteViewWrapper _target) throws Exception{
new ResumableSub_StartAnimation(this,_target).resume(ba, null);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports SubNotFound for every sub name, so no sub is dispatched through
// this delegator.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Both animators share the values, duration, delay and interpolator, so the view scales evenly;
 * the anticipate-overshoot curve briefly passes both end values. With {0.95, 1.1} the view goes
 * from 95% to 110% of its size.
 */
public void  scaleAnimation(anywheresoftware.b4a.BA _ba,View _target,long _duration,long _delay,float... _floats){
ObjectAnimator _animateobject = null;
ObjectAnimator _animateobject2 = null;
_animateobject = ObjectAnimator.ofFloat(_target,"scaleX",_floats);
_animateobject.setDuration(_duration);
_animateobject.setInterpolator(new AnticipateOvershootInterpolator());
_animateobject.setStartDelay(_delay);
_animateobject.start();
_animateobject2 = ObjectAnimator.ofFloat(_target,"scaleY",_floats);
_animateobject2.setDuration(_duration);
_animateobject2.setInterpolator(new AnticipateOvershootInterpolator());
_animateobject2.setStartDelay(_delay);
_animateobject2.start();
}
public void  shakeAnimation(anywheresoftware.b4a.BA _ba,View _target,long _duration,long _delay,float... _floats){
ObjectAnimator _animateobject = null;
// Rotation is in degrees at constant speed; with {-8, 8} the view swings from 8 degrees one way to
// 8 degrees the other.
_animateobject = ObjectAnimator.ofFloat(_target,"rotation",_floats);
_animateobject.setDuration(_duration);
_animateobject.setInterpolator(new LinearInterpolator());
_animateobject.setStartDelay(_delay);
_animateobject.start();
}
// Scales the view up, shakes it, then scales it back; does nothing while an animation is already playing
public static class ResumableSub_StartAnimation extends BA.ResumableSub {
/**
 * Kept as a field because the final phase reuses it for the scale-back.
 */
long _duration_scale = 0L;
long _duration = 0L;
adiveryanimation parent;
ConcreteViewWrapper _target;
public ResumableSub_StartAnimation(adiveryanimation parent, ConcreteViewWrapper _target) {
this.parent = parent;
this._target = _target;
}
@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
// State -1 ends the sub; each return after Common.Sleep leaves state pointing at the next phase,
// and the sleep resumes this method there.
switch (state) {
case -1:
return;
case 0:
this.state = 1;
break;
case 1:
this.state = 6;
// While another sequence is playing, state 3 returns without animating.
if (parent._isplaying) {
this.state = 3;
}
break;
case 3:
this.state = 6;
return;
case 6:
this.state = -1;
parent._isplaying = true;
_duration_scale = 500L;
parent._createanimation(true,_target,0.95F,1.1F,_duration_scale,0L);
// Sleeping 500 - 100 = 400 ms lets the shake start 100 ms before the 500 ms scale-up finishes.
Common.Sleep(parent.getActivityBA(),this,(int) (_duration_scale - 100L));
this.state = 7;
return;
case 7:
this.state = -1;
_duration = 135L;
// Four 135 ms rotations with delays of 0, 135, 270 and 405 ms chain into 0 → -8 → 8 → -8 → 0
// degrees, ending 540 ms after this step.
parent._createanimation(false,_target,0.0F,-8.0F,_duration,0L);
parent._createanimation(false,_target,-8.0F,8.0F,_duration,_duration);
parent._createanimation(false,_target,8.0F,-8.0F,_duration,_duration * 2L);
parent._createanimation(false,_target,-8.0F,0.0F,_duration,_duration * 3L);
// The sleep is 3 × 135 = 405 ms, so the scale-back begins while the last rotation segment (405–540
// ms) is still running.
Common.Sleep(parent.getActivityBA(),this,(int) (_duration * 3L));
this.state = 8;
return;
case 8:
this.state = -1;
// Returns from 1.1 to normal size over the same 500 ms, and waits the full duration before
// _isplaying is cleared.
parent._createanimation(true,_target,1.1F,1.0F,_duration_scale,0L);
Common.Sleep(parent.getActivityBA(),this,(int) _duration_scale);
this.state = 9;
return;
case 9:
this.state = -1;
parent._isplaying = false;
break;
default:
break;
}
}
}
}
}
