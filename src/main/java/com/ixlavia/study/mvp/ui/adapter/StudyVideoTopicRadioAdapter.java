/*
 * Binds the options of a question that allows at most one checked option, keeping the check and
 * correctness marks on the option beans. selectOption enforces the single choice. showAnswers
 * marks correctness and then turns on answer colouring. resetAnswers clears all marks and the flag
 * so the question can be taken again.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyVideoMapOptionBean;

import java.util.List;

public class StudyVideoTopicRadioAdapter extends BaseQuickAdapter {
    /**
     * Switches bindOption, for checked options, between the pressed style and the right or wrong
     * style.
     */
    private boolean showingAnswers = false;

    public StudyVideoTopicRadioAdapter() {
        super(R.layout.study_videotopic_radio_item, null);
    }
    /** Items are StudyVideoMapOptionBean; typed here so callers need no cast. */
    @Override
    public StudyVideoMapOptionBean getItem(int position) {
        return (StudyVideoMapOptionBean) super.getItem(position);
    }




    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOption(helper, (StudyVideoMapOptionBean) item);

    }

    /**
     * 绑定题目选项数据
     */
    protected void bindOption(BaseViewHolder helper, StudyVideoMapOptionBean data) {


            if(!TextUtils.isEmpty(data.getMap().getOPTION_CONTENT())){
                com.zzhoujay.richtext.RichText.from(data.getMap().getOPTION_CONTENT())
                        .a(false)
                        .into((TextView)helper.getView(R.id.questionContent));
            }

            // Letters are taken by layout position, so the option count must not exceed the length
            // of AppConfig.optionLabels.
            helper.setText(R.id.questionOpt, AppConfig.optionLabels[helper.getLayoutPosition()]);


            // Only a checked option can show the right or wrong style; unchecked ones draw the
            // normal grey style.
            if (data.getMap().isChecked()) {
                if (showingAnswers) {
                    // 显示正确答案
                    if (data.getMap().isRight()) {

                        helper.setTextColor(R.id.questionOpt,  Color.WHITE);
                        helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);

                    } else {

                        helper.setTextColor(R.id.questionOpt,  Color.WHITE);
                        helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_warn);

                    }
                } else {

                    helper.setTextColor(R.id.questionOpt,  Color.WHITE);
                    helper.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);

                }
            } else {

                helper.setTextColor(R.id.questionOpt,  Color.parseColor("#666666"));
                helper.setBackgroundRes(R.id.questionOpt,R.drawable.study_radiotheme_normal);

            }


    }

    public void showAnswers() {
        showingAnswers = true;

        List<StudyVideoMapOptionBean> options = getData();

        // For a checked option, right becomes whether IS_ANSWER is "Y", and every correct option
        // is also set right afterwards; IS_ANSWER must not be null.
        for (StudyVideoMapOptionBean option : options) {
            if (option.getMap().isChecked()) {
                if (option.getMap().getIS_ANSWER().equals("Y")) {
                    option.getMap().setRight(true);
                } else {
                    option.getMap().setRight(false);
                }

            }

            if (option.getMap().getIS_ANSWER().equals("Y")) {
                option.getMap().setRight(true);
            }

        }

        notifyDataSetChanged();
    }

    public void resetAnswers() {
        showingAnswers = false;

        List<StudyVideoMapOptionBean> options = getData();

        for (StudyVideoMapOptionBean option : options) {

            option.getMap().setChecked(false);
            option.getMap().setRight(false);

        }

        notifyDataSetChanged();
    }


    /**
     * Checks the tapped option and unchecks all the others; tapping the option that is already
     * checked unchecks it too, leaving none chosen. Example: with B of A, B, C checked, position 2
     * leaves only C checked, while position 1 leaves none checked. Every row is redrawn, because
     * any option may have changed.
     */
    public void selectOption(int position) {

        List<StudyVideoMapOptionBean> options = getData();
        for (int i = 0; i < options.size(); i++) {
            if (i == position && !options.get(i).getMap().isChecked()) {
                options.get(i).getMap().setChecked(true);
            } else {
                options.get(i).getMap().setChecked(false);
            }
        }
        notifyDataSetChanged();
    }




}
