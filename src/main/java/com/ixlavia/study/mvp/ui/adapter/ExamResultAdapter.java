/*
 * Feeds an AdapterView with one TextView per StudyExamResultBean. Each cell is centred, labelled
 * with its 1-based position and given a done or not-done background chosen from the bean's fields.
 * The list is held by reference, so getCount follows whatever the caller keeps in it.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyExamResultBean;

import java.util.List;

/**
 * Answer card of an exam result: one numbered cell per question, marked done when it has an
 * answer. In auto (self-grading) mode a cell counts as done once it has a score.
 */
public class ExamResultAdapter extends BaseAdapter {
    private final Context context;
    private final List<StudyExamResultBean> list;
    /**
     * Chooses the field that decides completion: CATCH_POINT when true, RESULT_CONTENT when false.
     */
    private final boolean auto;

    public ExamResultAdapter(Context context, List<StudyExamResultBean> list, boolean auto) {
        this.context = context;
        this.list = list;
        this.auto = auto;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public StudyExamResultBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only when it is a TextView; gravity, text and background are
        // reset below, so a reused cell shows no stale state.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        // Position 0 is labelled "1" and position 9 is labelled "10".
        cell.setText(String.valueOf(position + 1));
        StudyExamResultBean bean = getItem(position);
        // TextUtils.isEmpty treats both null and "" as not done.
        boolean done = auto ? !TextUtils.isEmpty(bean.getCATCH_POINT()) : !TextUtils.isEmpty(bean.getRESULT_CONTENT());
        cell.setBackgroundResource(done ? R.drawable.study_answer_card_done : R.drawable.study_answer_card_notdone);
        return cell;
    }
}
