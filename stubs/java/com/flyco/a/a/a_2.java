/* Stand-in for FlycoDialog animations (com.flyco.animation, named com.flyco.a.* in this code): only what this app uses. */
package com.flyco.a.a;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.a.BaseAnimatorSet;

/** Show animation: grows from half size while fading in. */
public class a_2 extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }
}
