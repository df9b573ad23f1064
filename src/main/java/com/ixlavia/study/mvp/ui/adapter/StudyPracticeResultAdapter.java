/*
 * Fills an AdapterView with one centred TextView per submitted practice answer, labelled with the
 * bean's ORDER_NO. Which answers appear depends only on the list the caller passes in.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlavia.study.mvp.model.bean.StudyPracticeSubmitBean;

import java.util.List;

/** Grid of practice question numbers (ORDER_NO) for the right or the wrong answers. */
public class StudyPracticeResultAdapter extends BaseAdapter {
    private final Context context;
    private final List<StudyPracticeSubmitBean> list;

    public StudyPracticeResultAdapter(Context context, List<StudyPracticeSubmitBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public StudyPracticeSubmitBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView when one is given, otherwise creates a new one.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        String no = getItem(position).getORDER_NO();
        // A null ORDER_NO falls back to the 1-based position, so the third cell without a number
        // shows "3"; an empty string is still shown as it is.
        cell.setText(no != null ? no : String.valueOf(position + 1));
        return cell;
    }
}
