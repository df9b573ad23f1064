/*
 * Shows the options of a multiple-choice practice question as a list in which each row can be
 * ticked on its own. toggleChecked flips the checked flag stored on each option bean's map.
 * setShowResult switches how ticked rows are drawn. convertOption reads both on every bind to set
 * the option text, its letter and the badge drawable.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyTopicOptionMapBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class StudyPracticeCheckboxAdapter extends BaseQuickAdapter {
    /**
     * When true, a ticked row is coloured right or wrong from the bean's right flag instead of
     * being drawn as pressed. Unticked rows look the same in either mode.
     */
    private boolean showResult = false;

    public StudyPracticeCheckboxAdapter() {
        super(R.layout.study_checkbox_item, null);
    }

    /**
     * Flips only the row at position and leaves every other row alone, so several rows can be
     * ticked at once, and only that row is rebound. Example: with rows 0 and 2 ticked,
     * toggleChecked(2) leaves just row 0 ticked.
     */
    public void toggleChecked(int position) {
        List<StudyTopicOptionMapBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                if (data.get(i).getMap().isChecked()) {
                    data.get(i).getMap().setChecked(false);
                } else {
                    data.get(i).getMap().setChecked(true);
                }
            }
        }
        notifyItemChanged(position);
    }

    protected void convertOption(BaseViewHolder helper, StudyTopicOptionMapBean item) {
        if (!TextUtils.isEmpty(item.getMap().getOPTION_CONTENT())) {
            RichText.from(item.getMap().getOPTION_CONTENT())
                    .a(false)
                    .into((TextView) helper.getView(R.id.questionContent));
        }
        // The badge letter comes from the row's layout position, so row 0 gets the first entry of
        // optionLetters, row 1 the second, and so on.
        helper.setText(R.id.questionOpt, AppConfig.optionLetters[helper.getLayoutPosition()]);
        if (item.getMap().isChecked()) {
            if (showResult) {
                if (item.getMap().isRight()) {
                    helper.setTextColor(R.id.questionOpt, Color.WHITE);
                    helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_right);
                } else {
                    helper.setTextColor(R.id.questionOpt, Color.WHITE);
                    helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_warn);
                }
            } else {
                helper.setTextColor(R.id.questionOpt, Color.WHITE);
                helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_press);
            }
        } else {
            helper.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_normal);
        }
    }

    /**
     * Only stores the flag and rebinds nothing, so the caller has to refresh the list before the
     * new colours appear.
     */
    public void setShowResult(boolean resultSet) {
        showResult = resultSet;
    }
    /** Items are StudyTopicOptionMapBean; typed here so callers need no cast. */
    @Override
    public StudyTopicOptionMapBean getItem(int position) {
        return (StudyTopicOptionMapBean) super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertOption(helper, (StudyTopicOptionMapBean) item);
    }
}
