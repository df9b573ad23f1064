/*
 * Renders exam course rows whose status area depends on a list-wide status given at construction
 * and on each item's examType. Each bind builds an exam-form label from learningStyle and type,
 * and joins the start and end times. It shows the exam site or a fallback, then chooses among the
 * countdown, ended, pending or score display.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseBean;

public class LearnExamCourseAdapter extends BaseQuickAdapter {
    private String status;

    public LearnExamCourseAdapter(String status) {
        super(R.layout.learn_item_exam_home_course_list, null);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCourse(helper, (LearnExamCourseBean) item);
    }

    protected void bindCourse(BaseViewHolder holder, LearnExamCourseBean bean) {
        holder.setText(R.id.tv_courseTitle, bean.getCourseName());
        String examTypeStr = bean.getTypeName();
        String learningStyle = bean.getLearningStyle();
        String typeStr = bean.getType();
        String examStr = bean.getExamDay();
        String examType = bean.getExamType();
        String examEnd = bean.getExamEndDay();
        String score = bean.getScore();

        // With learningStyle "1", type "22" replaces the label; otherwise a non-empty typeName
        // gets a fixed prefix joined by "&". Any other style replaces it only for types "13" and
        // "22" and keeps typeName otherwise. A null typeName then prints as "null".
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

        holder.setText(R.id.tv_courseWay, "考试方式：" + examTypeStr);

        // Start alone gives "S", end alone gives "~E", both give "S~E"; with neither, the time
        // view is not written.
        StringBuilder time = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getExamSt())) {
            time.append(bean.getExamSt());
        }
        if (!TextUtils.isEmpty(bean.getExamEnd())) {
            time.append("~" + bean.getExamEnd());
        }
        if (!TextUtils.isEmpty(time.toString())) {
            holder.setText(R.id.tv_courseTime, time.toString());
        }

        if (!TextUtils.isEmpty(bean.getPointName())) {
            holder.setText(R.id.tv_courseAddress, "考试地点：" + bean.getPointName());
        } else {
            holder.setText(R.id.tv_courseAddress, "考试地点：无");
        }

        // Status "1" or "2" picks a display per item by examType; any other examType value leaves
        // these views untouched.
        if ("1".equals(this.status) || "2".equals(status)) {
            if ("1".equals(examType)) {

                holder.setVisible(R.id.ll_days, true);
                holder.setVisible(R.id.tv_jzText, true);
                // examStr must be non-empty and numeric before parseInt. A positive count such as
                // "5" shows 5 days to the start, while "0" or less shows the started label and
                // clears the day and unit.
                if (TextUtils.isEmpty(examStr) || !RegexUtils.isNumeric(examStr)) {
                    holder.setText(R.id.tv_days, "--");
                } else {
                    if (Integer.parseInt(examStr) > 0) {
                        holder.setText(R.id.tv_jzText, "距离开考");
                        holder.setText(R.id.tv_days, examStr);
                    } else {
                        holder.setText(R.id.tv_jzText, "已开考");
                        holder.setText(R.id.tv_days, "");
                        holder.setText(R.id.tv_dayUnit, "");
                    }
                }
            } else if ("2".equals(examType)) {
                holder.setVisible(R.id.ll_days, true);
                holder.setVisible(R.id.tv_jzText, true);
                holder.setText(R.id.tv_jzText, "距离考试截止");
                // examEnd is shown as given, without a numeric check.
                holder.setText(R.id.tv_days, examEnd);
            } else if ("3".equals(examType)) {

                holder.setVisible(R.id.ll_days, false);
                holder.setVisible(R.id.tv_jzText, true);
                holder.setText(R.id.tv_jzText, "已结束");
                holder.setText(R.id.tv_days, "");
            }
        } else if ("3".equals(this.status)) {
            holder.setVisible(R.id.ll_days, false);
            holder.setVisible(R.id.tv_jzText, true);
            holder.setText(R.id.tv_jzText, "成绩登记中");
            holder.setText(R.id.tv_days, "");
        } else if ("4".equals(this.status)) {
            holder.setVisible(R.id.ll_days, true);
            holder.setVisible(R.id.tv_jzText, false);
            if (TextUtils.isEmpty(score) || !RegexUtils.isNumeric(score)) {
                holder.setText(R.id.tv_days, score);
                holder.setText(R.id.tv_dayUnit, "");
            } else {
                holder.setText(R.id.tv_days, score);
                holder.setText(R.id.tv_dayUnit, "分");
            }
        }

    }
}
