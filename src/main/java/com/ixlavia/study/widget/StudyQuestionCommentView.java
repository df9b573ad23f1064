/*
 * Rebuilds a vertical stack of TextView rows, one per reply comment showing "name: content", each
 * time setReplyCommentList is called.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyCommentBean;

import java.util.List;

/** Comments under one reply to a question, one row each. */
public class StudyQuestionCommentView extends LinearLayout {
    public StudyQuestionCommentView(Context context) {
        this(context, null);
    }

    public StudyQuestionCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setReplyCommentList(List<StudyQuestionReplyCommentBean> comments) {
        removeAllViews();
        // A null list leaves the view empty, because the old rows were already removed just before
        // this check.
        if (comments == null) return;
        for (StudyQuestionReplyCommentBean comment : comments) {
            TextView row = new TextView(getContext());
            row.setText(comment.getName() + ": " + comment.getReplycontent());
            addView(row);
        }
    }
}
