/* Stand-in for FlycoDialog animations (com.flyco.animation, named com.flyco.a.* in this code): only what this app uses. */
package com.flyco.a.c;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.a.BaseAnimatorSet;

/** Dismiss animation: fades out. */
public class a_2 extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f));
    }
}
