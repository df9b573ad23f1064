/*
 * Builds a vertical stack of plain TextView rows from a list of reply beans each time setDatas
 * runs, showing at most the first SHOWN replies and then one summary row when more exist. Each
 * row's click reports the row's position to the single OnItemClickListener. The listener is read
 * at click time, so it can be set before or after the data.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.study.mvp.model.bean.StudyCommentSubBean;

import java.util.List;

/** Replies under a post: the first two as "name: text", then a "more" row (position 2). */
public class StudyCommentListView extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Number of replies shown before the summary row; the summary row's reported position is this
     * same value.
     */
    private static final int SHOWN = 2;
    private OnItemClickListener listener;

    public StudyCommentListView(Context context) {
        this(context, null);
    }

    public StudyCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<StudyCommentSubBean> datas) {
        // Clears the earlier rows so that a repeated call replaces the stack instead of adding to
        // it; the list passed in must not be null.
        removeAllViews();
        // With 1 reply only row 0 is built; with 5, rows 0 and 1 are built here and the summary
        // row follows.
        int count = Math.min(datas.size(), SHOWN);
        for (int i = 0; i < count; i++) {
            StudyCommentSubBean sub = datas.get(i);
            // A reply without a map shows empty name and text, so its row reads just ": ".
            String name = sub.getMap() == null ? "" : sub.getMap().getUSER_NAME();
            String text = sub.getMap() == null ? "" : sub.getMap().getFORUM_CONTENT();
            addRow(name + ": " + text, i);
        }
        // Only when more than SHOWN replies exist, e.g. 5, is a row added that carries the total
        // count 5 and reports position 2 when clicked.
        if (datas.size() > SHOWN) {
            addRow("查看全部" + datas.size() + "条回复", SHOWN);
        }
    }

    private void addRow(String text, final int position) {
        TextView row = new TextView(getContext());
        row.setText(text);
        // The padding is 4 raw pixels, not dp, so it looks smaller on denser screens.
        row.setPadding(0, 4, 0, 4);
        row.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(position);
        });
        addView(row);
    }
}
