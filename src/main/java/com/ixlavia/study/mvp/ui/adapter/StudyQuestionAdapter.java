/*
 * Lists question threads, binding each bean's title, content, author name and creation time into
 * one row layout.
 */
package com.ixlavia.study.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;

public class StudyQuestionAdapter extends BaseQuickAdapter {
    public StudyQuestionAdapter() {
        super(R.layout.study_question_item, null);
    }

    /**
     * Empties the adapter's own list and redraws, so no rows show until new data is set.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    protected void convertQuestion(BaseViewHolder helper, StudyQuestionMapBean item) {
        helper.setText(R.id.txt_subject_title, item.getSUBJECT_TITLE());
        helper.setText(R.id.txt_content, item.getSUBJECT_CONTENT());
        helper.setText(R.id.txt_real_name, item.getREALNAME());
        // Keeps the text before the first space, so a value like "D T" shows only D. A value
        // without a space is shown whole.
        String date = item.getCREATED_DT().split(" ")[0];
        helper.setText(R.id.txt_time, date);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertQuestion(helper, (StudyQuestionMapBean) item);
    }
}
