/* Stand-in for FlycoDialog animations (com.flyco.animation, named com.flyco.a.* in this code): only what this app uses. */
package com.flyco.a.b;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.a.BaseAnimatorSet;

/** Show animation: fades in. */
public class a_2 extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }
}
