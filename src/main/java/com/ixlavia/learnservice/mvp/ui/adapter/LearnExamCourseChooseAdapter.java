/*
 * Lists courses for exam booking, each with a check mark the user toggles. toggleCheck flips one
 * item's flag and redraws, and getCheckedCount counts flagged items across the data.
 * bindCourseChoose shows the mark, title, exam-form label, time range and price, and shows or
 * hides a group of fee views.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamAppointmentBean;

public class LearnExamCourseChooseAdapter extends BaseQuickAdapter {
    public LearnExamCourseChooseAdapter() {
        super(R.layout.learn_item_exam_course, null);
    }

    public int getCheckedCount() {
        int count = 0;
        // Counts over the whole data list, not just the visible rows.
        for (int i = 0; i < getData().size(); i++) {
            if (((LearnExamAppointmentBean)getData().get(i)).isCheck()) {
                count++;
            }
        }
        return count;
    }

    public void toggleCheck(int position) {
        // Only the item at position changes and the others keep their checks, so several can be
        // checked at once; an out-of-range position changes nothing but still redraws.
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                if (((LearnExamAppointmentBean)getData().get(i)).isCheck()) {
                    ((LearnExamAppointmentBean)getData().get(i)).setCheck(false);
                } else {
                    ((LearnExamAppointmentBean)getData().get(i)).setCheck(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCourseChoose(helper, (LearnExamAppointmentBean) item);
    }

    protected void bindCourseChoose(BaseViewHolder holder, LearnExamAppointmentBean bean) {

        holder.setImageResource(R.id.iv_examCourseChooseIV, bean.isCheck() ? R.mipmap.learn_exam_tick : R.mipmap.learn_exam_cycle);

        String courseName = bean.getCourseName();
        String examTypeStr = bean.getTypeName();
        String examSt = bean.getExamSt();
        String examEnd = bean.getExamEnd();
        String price = bean.getPrice();
        String isRebuild = bean.getIsRebuild();
        String payState = bean.getPayState();
        String learningStyle = bean.getLearningStyle();
        String typeStr = bean.getType();

        // Uses the same exam-form rule as the course list: style "1" with type "22" or a prefixed
        // typeName, otherwise types "13" and "22" override typeName.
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

        holder.setText(R.id.tv_examCourseChooseTitle, courseName);
        holder.setText(R.id.tv_examCourseChooseDesc, "考试形式：" + examTypeStr);
        // Start and end are joined as given, so a null value prints as "null".
        holder.setText(R.id.tv_examCourseChooseTime, examSt + " ~ " + examEnd);
        holder.setText(R.id.tv_examCourseChooseMoney, price);

        // The three fee views show when isRebuild is "0" or payState is "0" or "1"; any other
        // combination, including all null, hides them.
        if ("0".equals(isRebuild) || "0".equals(payState) || "1".equals(payState)) {
            holder.setVisible(R.id.tv_bkFlag, true);
            holder.setVisible(R.id.tv_feeTip, true);
            holder.setVisible(R.id.tv_feeLayout, true);
        } else {
            holder.setVisible(R.id.tv_bkFlag, false);
            holder.setVisible(R.id.tv_feeTip, false);
            holder.setVisible(R.id.tv_feeLayout, false);
        }
    }
}
