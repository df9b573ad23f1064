/*
 * Lists LearnExamRebuildBean rows with a title, an exam-form label and a time range. The button in
 * each row is registered for child clicks so the host handles it.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamRebuildBean;

public class LearnExamCourseChooseAgainAdapter extends BaseQuickAdapter<LearnExamRebuildBean, BaseViewHolder> {

    public LearnExamCourseChooseAgainAdapter() {
        super(R.layout.learn_item_exam_course_again, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnExamRebuildBean item) {
        bindRebuild(helper, (LearnExamRebuildBean) item);
    }

    protected void bindRebuild(BaseViewHolder holder, LearnExamRebuildBean bean) {

        String courseName = bean.getCourseName();
        String examTypeStr = bean.getTypeName();
        String examSt = bean.getExamSt();
        String examEnd = bean.getExamEnd();
        bean.getIsRebuild();
        String learningStyle = bean.getLearningStyle();
        String typeStr = bean.getType();

        // The label rule matches the other exam adapters: style "1" gives the fixed task label for
        // type "22" or prefixes a non-empty typeName, and otherwise types "13" and "22" replace
        // it.
        if ("1".equals(learningStyle)) {
            if ("22".equals(typeStr)) {
                examTypeStr = "形考任务";
            } else {
                if (!TextUtils.isEmpty(examTypeStr)) {
                    examTypeStr = "形考任务&" + examTypeStr;
                }
            }
        } else {

            if ("13".equals(typeStr)) {
                examTypeStr = "形考";
            } else if ("22".equals(typeStr)) {
                examTypeStr = "形考任务";
            }
        }

        holder.setText(R.id.tv_examCourseChooseAgainTitle, courseName);
        // Unlike the choose list, this label is shown without a leading caption.
        holder.setText(R.id.tv_examCourseChooseAgainDesc, examTypeStr);
        holder.setText(R.id.tv_examCourseChooseAgainTime, examSt + "~" + examEnd);

        // Taps on this button reach the adapter's child-click listener, not the row click
        // listener.
        holder.addOnClickListener(R.id.bt_examCourseChooseAgain);
    }

}
