/* Stand-in for SuperTextView (com.allen.library): only the members this app calls. */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A settings-style row: a label on the left (initially the XML android:text) and a value on the right. The short
 * names are kept: the code names no readable twin for them.
 */
public class SuperTextView extends RelativeLayout {
    private final TextView leftTextView;
    private final TextView rightTextView;
    private int shapeSolidColor = Color.TRANSPARENT;
    private int shapeStrokeColor = Color.TRANSPARENT;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(15);
        setPadding(pad, dp(12), pad, dp(12));
        leftTextView = new TextView(context);
        leftTextView.setTextColor(Color.parseColor("#333333"));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftTextView.setText(a.getText(0));
        a.recycle();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftTextView, lp);
        rightTextView = new TextView(context);
        rightTextView.setTextColor(Color.parseColor("#999999"));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setGravity(Gravity.END);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightTextView, lp);
    }

    /** Left (label) text. */
    public SuperTextView a(String text) {
        leftTextView.setText(text);
        return this;
    }

    /** Right (value) text. */
    public SuperTextView b(String text) {
        rightTextView.setText(text);
        return this;
    }

    public String getRightString() {
        return rightTextView.getText().toString();
    }

    /** Right text colour. */
    public SuperTextView a(int color) {
        rightTextView.setTextColor(color);
        return this;
    }

    /** Background shape fill colour (applied by a()). */
    public SuperTextView c(int color) {
        shapeSolidColor = color;
        return this;
    }

    /** Background shape border colour (applied by a()). */
    public SuperTextView d(int color) {
        shapeStrokeColor = color;
        return this;
    }

    /** Applies the background shape: rounded corners, fill and border. */
    public SuperTextView a() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(dp(4));
        shape.setColor(shapeSolidColor);
        shape.setStroke(dp(1), shapeStrokeColor);
        setBackground(shape);
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
