/*
 * Shows the options of a multiple-choice survey question, where each row can be ticked on its own.
 * toggleChecked flips the checked flag on the option bean's map. convertOption draws the option
 * text, its letter and a pressed or normal badge from that flag. There is no right-or-wrong mode
 * here.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesOptBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class StudyQuestionNairesCheckboxAdapter extends BaseQuickAdapter {
    public StudyQuestionNairesCheckboxAdapter() {
        super(R.layout.study_questionnaires_checkbox_item, null);
    }

    /**
     * Only the row at position changes and only that row is rebound, so earlier ticks stay.
     * Example: with rows 0 and 1 ticked, toggleChecked(0) leaves only row 1 ticked.
     */
    public void toggleChecked(int position) {
        List<StudyQuestionNairesOptBean> data = getData();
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

    protected void convertOption(BaseViewHolder helper, StudyQuestionNairesOptBean item) {
        if (!TextUtils.isEmpty(item.getMap().getRESULT_CONTENT())) {
            RichText.from(item.getMap().getRESULT_CONTENT())
                    .a(false)
                    .into((TextView) helper.getView(R.id.questionContent));
        }
        // Row 0 gets the first entry of optionLetters, row 1 the second, and so on.
        helper.setText(R.id.questionOpt, AppConfig.optionLetters[helper.getLayoutPosition()]);
        if (item.getMap().isChecked()) {
            helper.setTextColor(R.id.questionOpt, Color.WHITE);
            helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_press);
        } else {
            helper.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_normal);
        }
    }
    /**
     * Narrows the raw list to option beans so toggleChecked can read it without casts. The cast is
     * unchecked, so every item added to the adapter must be such a bean.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<StudyQuestionNairesOptBean> getData() {
        return super.getData();
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertOption(helper, (StudyQuestionNairesOptBean) item);
    }
}
