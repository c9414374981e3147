// Stand-in for the B4A wrapper of the NineOldAndroids ObjectAnimator, built on
// android.animation.ObjectAnimator. The callers handle no animation events, so none are raised.
package com.nineoldandroids_b4a.animation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ObjectAnimator")
public class ObjectAnimator extends AbsObjectWrapper<android.animation.ObjectAnimator> {

    /** Animates the float property ("alpha", "translationX", ...) of a View or of a wrapper's View. */
    public void InitializeFloat(BA ba, Object target, String property, float from, float to, String eventName) {
        if (target instanceof AbsObjectWrapper) {
            target = ((AbsObjectWrapper<?>) target).getObject();
        }
        setObject(android.animation.ObjectAnimator.ofFloat(target, property, from, to));
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void Start() {
        getObject().start();
    }
}
