/* Stand-in for FlycoDialog animations (com.flyco.animation, named com.flyco.a.* in this code): only what this app uses. */
package com.flyco.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/** Base of the dialog show/dismiss animations (the code names only the subclasses). */
public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet;
    protected long duration = 300;

    /** Fills animatorSet with the animators for this view. */
    public abstract void setAnimation(View view);

    public void playOn(View view, Animator.AnimatorListener listener) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
