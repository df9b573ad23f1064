/* Stand-in for SuperButton (com.allen.library): only the members this app calls. */
package com.allen.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

/** A Button whose background can be set to a rounded shape (short names kept: no readable twin in the code). */
public class SuperButton extends Button {
    private float cornerRadiusDp;
    private int solidColor = Color.TRANSPARENT;

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radius in dp (applied by a()). */
    public SuperButton a(float cornerRadiusDp) {
        this.cornerRadiusDp = cornerRadiusDp;
        return this;
    }

    /** Fill colour (applied by a()). */
    public SuperButton b(int color) {
        solidColor = color;
        return this;
    }

    /** Applies the background shape. */
    public SuperButton a() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp, getResources().getDisplayMetrics()));
        shape.setColor(solidColor);
        setBackground(shape);
        return this;
    }
}
