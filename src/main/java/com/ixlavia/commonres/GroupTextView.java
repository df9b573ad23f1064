/*
 * Builds a form row in code: a wrap-content label on the left and a borderless, end-aligned
 * EditText that takes the rest of the width. The starting texts come from the sns_GroupTextView
 * styleable. The accessors read and write the field's text, set its input type and decide whether
 * it can be edited.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: a label and an editable content field. Takes the label and content from the same
 * attributes as the community's GroupTextView (sns_gtv_label, sns_gtv_content).
 */
public class GroupTextView extends LinearLayout {
    private final TextView mLabel;
    private final EditText mContent;

    public GroupTextView(Context context) {
        this(context, null);
    }

    public GroupTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mLabel = new TextView(context);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mContent = new EditText(context);
        // A null background drops the EditText's default underline, so the field reads as plain
        // text in the row.
        mContent.setBackground(null);
        mContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // Width 0 with weight 1 gives the field all the width the label leaves.
        addView(mContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // With the one-argument constructor attrs is null. A missing attribute then yields null
        // from getString, and setText shows that as empty text. The TypedArray must be recycled
        // once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.sns_GroupTextView);
        mLabel.setText(a.getString(R.styleable.sns_GroupTextView_sns_gtv_label));
        mContent.setText(a.getString(R.styleable.sns_GroupTextView_sns_gtv_content));
        a.recycle();
    }

    public TextView getLabel() {
        return mLabel;
    }

    public String getContent() {
        // Returns the current text as a String, which is empty when nothing has been typed.
        return mContent.getText().toString();
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    /** false makes the content read-only. */
    public void setContentEnable(boolean enable) {
        // Clearing both focus flags as well as enabled keeps the field from taking focus and
        // opening the keyboard. Passing true restores all three.
        mContent.setEnabled(enable);
        mContent.setFocusable(enable);
        mContent.setFocusableInTouchMode(enable);
    }

    public void setInputType(int type) {
        mContent.setInputType(type);
    }
}
