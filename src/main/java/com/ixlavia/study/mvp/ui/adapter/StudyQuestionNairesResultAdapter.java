/*
 * Shows survey results, one row per option with its letter, its text and a progress bar set from
 * the option's percentage.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixlavia.study.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesOptBean;

public class StudyQuestionNairesResultAdapter extends BaseQuickAdapter {
    public StudyQuestionNairesResultAdapter() {
        super(R.layout.study_adapter_questionnaires_result, null);
    }

    protected void convertResult(BaseViewHolder helper, StudyQuestionNairesOptBean item) {
        // The letter is joined directly to the text, with no separator.
        helper.setText(R.id.questionOpt, AppConfig.optionLetters[helper.getLayoutPosition()] + item.getMap().getRESULT_CONTENT());
        // An empty percentage leaves the bar untouched. A value that is not a whole number, such
        // as "45.5", is logged and sets the bar to 0, while "45" sets it to 45.
        if (!TextUtils.isEmpty(item.getMap().getPERCENTAGE())) {
            int i = 0;
            try {
                i = Integer.parseInt(item.getMap().getPERCENTAGE());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((NumberProgressBar) helper.getView(R.id.numberbar)).setProgress(i);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertResult(helper, (StudyQuestionNairesOptBean) item);
    }
}
