package com.ixlavia.study.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** TextView that shows a one-character icon glyph (the screens set "A", "G", "8" ... as icons). */
public class StudyIconTextView extends AppCompatTextView {
    public StudyIconTextView(Context context) {
        super(context);
    }

    public StudyIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
