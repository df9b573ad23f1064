/*
 * Binds each NewCourseBean into an item_new_course row: a title, a style and credit line, a
 * course-type label, then either a progress block with an exam-status badge or a hint with a
 * question icon, and finally three score cells. The learning style and school model decide which
 * block shows. The exam status picks the badge, which is hidden again when the study status is
 * "2". The scoreVisible flag, set through setScoreVisible, is read on every bind and can blank all
 * scores and the badge, so rows already bound only follow a change once they are bound again.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;

public class NewCourseAdapter extends BaseQuickAdapter<NewCourseBean, BaseViewHolder> {

    /**
     * Read at the end of bindCourse on every bind; when false the title turns grey, the badge is
     * removed and all three scores show "-".
     */
    private boolean scoreVisible = true; //成绩是否显示

    public NewCourseAdapter() {
        // Starts with no data list; rows are supplied later through the base adapter.
        super(R.layout.item_new_course, null);
    }

    protected void bindCourse(BaseViewHolder helper, NewCourseBean item) {
        helper.setText(R.id.course_title, item.getCourseName()); //课程名称
        helper.setText(R.id.tv_state, item.getCourseStyle() + " • " + item.getCredit() + "学分"); //课程属性・学分
        // Course type "0" wins over study status: type "0" always shows 面授课; otherwise study
        // status "0" gives 预习, and any other value leaves the label empty.
        String courseType = "0".equals(item.getCourseType()) ? "面授课" : ("0".equals(item.getStudyStatus()) ? "预习" : ""); //课程类型
        helper.setText(R.id.course_type, courseType);

        int learnType = item.getLearningStyle();
        // Progress shows for style 2 or 0, and for style 1 only when the school model is "5". A
        // null or empty school model is mapped to "" first, so equals never runs on null. Style 1
        // with any other model takes the hint branch instead.
        if (learnType == 2 || learnType == 0 || (learnType == 1 && (TextUtils.isEmpty(item.getSchoolModel()) ? "" : item.getSchoolModel()).equals("5"))) {
            //显示课程进度
            helper.setVisible(R.id.layout_progress, true).setVisible(R.id.txt_hint, false).setVisible(R.id.img_question, false);
            double courseProgress = 0.0;
            // Double.parseDouble throws on null or non-numeric text; the exception is caught so
            // the bar falls back to 0.
            try {
                courseProgress = Double.parseDouble(item.getCourseProgress());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cast truncates, e.g. "87.9" gives 87, which is shown as 我的进度：87%.
            int progress = (int) courseProgress;
            helper.setProgress(R.id.course_progress, progress); //课程进度
            String course_progress = String.format("我的进度：%s%%", progress); //课程进度
            helper.setText(R.id.course_progress_txt, course_progress); //课程进度文本

            String status = item.getExamStatus();
            if ("1".equals(status)) { //考试状态 1：已通过
                helper.setVisible(R.id.course_status, true);
                helper.setText(R.id.course_status, "已通过");//考试状态
                helper.getView(R.id.course_status).setBackgroundResource(R.drawable.bg_pass);
            } else if ("0".equals(status)) { //考试状态 0：未通过
                helper.setVisible(R.id.course_status, true);
                helper.setText(R.id.course_status, "未通过");//考试状态
                helper.getView(R.id.course_status).setBackgroundResource(R.drawable.bg_unpass);
            } else if ("2".equals(status)) { //考试状态 2：学习中
                helper.setVisible(R.id.course_status, true);
                helper.setText(R.id.course_status, "学习中");//考试状态
                helper.getView(R.id.course_status).setBackgroundResource(R.drawable.bg_learning);
            } else if ("3".equals(status)) { //考试状态 3：登记中
                helper.setVisible(R.id.course_status, true);
                helper.setText(R.id.course_status, "登记中");//考试状态
                helper.getView(R.id.course_status).setBackgroundResource(R.drawable.bg_register);
            } else if ("4".equals(status)) {  //只显示课程，不显示状态
                helper.setTextColor(R.id.course_title, Color.parseColor("#999999"));
                helper.getView(R.id.course_status).setVisibility(View.GONE); //考试状态
            } else {
                // A null or unknown status hides the badge.
                helper.setVisible(R.id.course_status, false);
            }
            // Checked after the status chain, so it overrides whichever badge was chosen above.
            if ("2".equals(item.getStudyStatus())) { //学习状态为2时不显示状态
                helper.setVisible(R.id.course_status, false);
            }
        } else if (1 == learnType) { //不显示进度，显示提示
            helper.setVisible(R.id.layout_progress, false).setVisible(R.id.txt_hint, true).setVisible(R.id.img_question, true);
            // Registers the icon with the base adapter's child-click callback; the handler belongs
            // to whoever listens on this adapter.
            helper.addOnClickListener(R.id.img_question);
        }

        // A null or empty score shows "-".
        String study_score = TextUtils.isEmpty(item.getStudyScore()) ? "-" : item.getStudyScore(); //平时成绩
        helper.setText(R.id.study_score, study_score);
        String exam_score = TextUtils.isEmpty(item.getExamScore()) ? "-" : item.getExamScore(); //考试成绩
        helper.setText(R.id.exam_score, exam_score);
        // The total also falls back to "-" when the field holds the text 学习中 or 登记中 rather than a
        // score.
        String total_score = (!TextUtils.isEmpty(item.getTotalScore()) && !item.getTotalScore().equals("学习中") && !item.getTotalScore().equals("登记中")) ? item.getTotalScore() : "-";
        helper.setText(R.id.total_score, total_score); //总成绩
        // Runs last so that hidden mode overrides the scores and badge set above. The else branch
        // sets the normal title colour on every bind, so a reused row does not keep the grey.
        if (!scoreVisible) {
            helper.getView(R.id.course_status).setVisibility(View.GONE);
            helper.setTextColor(R.id.course_title, Color.parseColor("#999999"));
            helper.setText(R.id.study_score, "-");
            helper.setText(R.id.exam_score, "-");
            helper.setText(R.id.total_score, "-");
        } else {
            helper.setTextColor(R.id.course_title, Color.parseColor("#333333"));
        }
    }

    /**
     * Only stores the flag and does not refresh the list.
     */
    public void setScoreVisible(boolean scoreVisible) {
        this.scoreVisible = scoreVisible;
    }

    /**
     * Called by BaseQuickAdapter for each data row; all binding is done in bindCourse.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewCourseBean courseBean) {
        bindCourse(baseViewHolder, courseBean);
    }
}
