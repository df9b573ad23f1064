/* Stand-in for CommonTitleBar (com.wuhenzhizao.titlebar): only the members this app calls. */
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Title bar: a back button on the left, a title in the centre, and a text button (or a custom view) on the right.
 * Attributes (declare-styleable CommonTitleBar in res/values/attrs_titlebar.xml): ctb_leftImageResource,
 * ctb_centerText, ctb_centerTextColor, ctb_rightText, ctb_rightTextColor, ctb_rightCustomView.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {
    /**
     * Only two action codes are defined here, and onClick reports no others; the library defines
     * more, such as for a left text or a right image button.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;

    private static final String[] ATTRS = {"ctb_leftImageResource", "ctb_centerText", "ctb_centerTextColor",
            "ctb_rightText", "ctb_rightTextColor", "ctb_rightCustomView"};

    private final ImageButton leftButton;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private View rightCustomView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] names = new String[ATTRS.length];
        int[] ids = readAttrIds(context, names);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        int pad = dp(12);
        if (getBackground() == null) {
            // a bar that the layout gives no background takes the theme's primary colour, under its white texts
            TypedValue primary = new TypedValue();
            if (context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, primary, true)) {
                setBackgroundColor(primary.data);
            }
        }

        leftButton = new ImageButton(context);
        leftButton.setBackgroundColor(Color.TRANSPARENT);
        leftButton.setPadding(pad, 0, pad, 0);
        leftButton.setImageResource(a.getResourceId(index(names, "ctb_leftImageResource"), android.R.drawable.ic_media_previous));
        leftButton.setOnClickListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(leftButton, lp);

        centerTextView = new TextView(context);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setTextColor(a.getColor(index(names, "ctb_centerTextColor"), Color.WHITE));
        centerTextView.setText(a.getString(index(names, "ctb_centerText")));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        lp.leftMargin = lp.rightMargin = dp(64);
        addView(centerTextView, lp);

        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(pad, 0, pad, 0);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextColor(a.getColor(index(names, "ctb_rightTextColor"), Color.WHITE));
        rightTextView.setText(a.getString(index(names, "ctb_rightText")));
        rightTextView.setOnClickListener(this);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightTextView, lp);

        int customLayout = a.getResourceId(index(names, "ctb_rightCustomView"), 0);
        if (customLayout != 0) {
            rightTextView.setVisibility(GONE);
            rightCustomView = LayoutInflater.from(context).inflate(customLayout, this, false);
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(CENTER_VERTICAL);
            addView(rightCustomView, lp);
        }
        a.recycle();
    }

    /** The app's attr ids for ATTRS, sorted as obtainStyledAttributes wants; names gets the matching order. */
    private static int[] readAttrIds(Context context, String[] names) {
        long[] pairs = new long[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            long id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName()) & 0xffffffffL;
            pairs[i] = (id << 8) | i;
        }
        Arrays.sort(pairs);
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = (int) (pairs[i] >>> 8);
            names[i] = ATTRS[(int) (pairs[i] & 0xff)];
        }
        return ids;
    }

    private static int index(String[] names, String name) {
        return Arrays.asList(names).indexOf(name);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftButton) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == rightTextView) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
