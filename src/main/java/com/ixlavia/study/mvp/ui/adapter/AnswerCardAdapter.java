/*
 * Builds an answer-card grid in which each topic becomes a numbered button, coloured by whether
 * that topic already holds an answer. Views are recycled through a holder kept in the view's tag,
 * so each inflated view looks up its button only once.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;

import java.util.List;

public class AnswerCardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<StudyVideoTopicCheckedBean> topics;

    public AnswerCardAdapter(Context context, List<StudyVideoTopicCheckedBean> topics) {
        inflater = LayoutInflater.from(context);
        this.topics = topics;

    }

    /**
     * Reads straight from the list passed to the constructor; an index outside that list throws.
     */
    public StudyVideoTopicCheckedBean getTopic(int index) {
        return topics.get(index);
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return getTopic(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnswerCardHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.study_item_exam_answer_card, parent, false);
            holder = new AnswerCardHolder();

            holder.button = (Button) convertView.findViewById(R.id.btn_answer_card);

            convertView.setTag(holder);
        } else {
            holder = (AnswerCardHolder) convertView.getTag();
        }

        // Numbers are one-based: position 0 shows "1" and position 9 shows "10".
        holder.button.setText((position + 1) + "");

        // Both branches set the background and the text colour, so a recycled button never keeps
        // the look of the topic it showed before. An empty or null answer counts as not done.
        if (!TextUtils.isEmpty(getTopic(position).getAnswer())) {
            holder.button.setBackgroundResource(R.drawable.study_answer_card_done);
            holder.button.setTextColor(Color.WHITE);
        } else {
            holder.button.setBackgroundResource(R.drawable.study_answer_card_notdone);
            holder.button.setTextColor(Color.parseColor("#666666"));
        }

        return convertView;
    }

    static class AnswerCardHolder {
        Button button;
    }
}
