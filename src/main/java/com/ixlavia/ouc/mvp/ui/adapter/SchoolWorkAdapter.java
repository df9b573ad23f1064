/*
 * Binds NewCourseBean entries into course cards and turns the last position into a separate "more"
 * card. getItemViewType gives that position endViewType. onCreateViewHolder then inflates
 * item_school_work_more into an EndViewHolder for it. bindCourse recognises that holder and only
 * wires its click, which writes studentId onto the session user and opens CourseActivity. Regular
 * cards show the name, a required or elective credit hint, a score out of 100, progress, and a
 * cover picked by position. setStudentId should be called before the end card is tapped, or the
 * user's ids are set to null.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.ui.activity.CourseActivity;

/**
 * 课程
 */

public class SchoolWorkAdapter extends BaseQuickAdapter<NewCourseBean, BaseViewHolder> {

    private Context context;
    /**
     * Nine cover images, cycled by layout position in bindCourse.
     */
    private Integer[] courseCovers = new Integer[]{R.mipmap.new_course_1, R.mipmap.new_course_2, R.mipmap.new_course_3
            , R.mipmap.new_course_4, R.mipmap.new_course_5, R.mipmap.new_course_6, R.mipmap.new_course_7, R.mipmap.new_course_8, R.mipmap.new_course_9};

    /**
     * Type returned for the last position; onCreateViewHolder matches it to build the end card.
     */
    private final int endViewType = 1;
    private String studentId;

    public SchoolWorkAdapter(Context context) {
        super(R.layout.item_school_work_item, null);
        this.context = context;
    }

    protected void bindCourse(BaseViewHolder helper, NewCourseBean item) {
        // The end card still receives the data item for its position, but none of it is shown;
        // only the click is wired before returning.
        if (helper instanceof EndViewHolder) {
            helper.getView(R.id.layout_end).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**
                     * 进入课程页面
                     */
                    UserBean user = UserSession.getInstance().getUser();
                    Intent intent = new Intent(context, CourseActivity.class);
                    // With no session user the tap does nothing. Otherwise the stored student id
                    // is copied into both id fields before the course page opens.
                    if (user != null) {
                        user.setStudentId(studentId);
                        user.setSid(studentId);
                        context.startActivity(intent);
                    }
                }
            });
            return;
        }

        helper.setText(R.id.course_name, item.getCourseName()); //课程名称
        // Any other course type leaves course_hint as the layout or a previous bind left it.
        if ("必修".equals(item.getCourseType())) {
            helper.setText(R.id.course_hint, "必修课-" + item.getCredit() + "学分"); //必修
        } else if ("选修".equals(item.getCourseType())) {
            helper.setText(R.id.course_hint, "选修课-" + item.getCredit() + "学分"); //选修
        }

        // An empty score becomes "0".
        String score = TextUtils.isEmpty(item.getStudyScore()) ? "0" : item.getStudyScore();//成绩
        SpannableString spannableString= new SpannableString(score + "/100");
        // Only the score digits are enlarged to 30dp; for "85/100" the span covers characters 0 to
        // 2.
        spannableString.setSpan(new AbsoluteSizeSpan(30, true), 0,score.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.course_score)).setText(spannableString);

        // An empty progress skips the bar. A non-numeric one sets it to 0, and fractions are
        // truncated.
        if (!TextUtils.isEmpty(item.getCourseProgress())) {
            double courseProgress = 0.0;
            try {
                courseProgress = Double.parseDouble(item.getCourseProgress());
            } catch (Exception e) {
                e.printStackTrace();
            }
            int progress = (int) courseProgress;
            helper.setProgress(R.id.course_progress, progress); //课程进度
        }

        int position = helper.getLayoutPosition();
        // Position modulo 9 steps through the covers, e.g. position 10 uses new_course_2.
        helper.setBackgroundRes(R.id.course_cover, courseCovers[position % 9]);
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewCourseBean courseBean) {
        bindCourse(baseViewHolder, courseBean);
    }

    @Override
    public int getItemViewType(int position) {
        // The last adapter position always gets endViewType, which replaces the regular card
        // there.
        if (position == getItemCount() - 1) {
            return endViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The end card is inflated with the adapter's own context; every other type goes to the
        // base adapter.
        if (viewType == endViewType) {
            return new EndViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_school_work_more, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Marker holder that lets bindCourse spot the end card with instanceof.
     */
    public class EndViewHolder extends BaseViewHolder {
        EndViewHolder(View itemView) {
            super(itemView);
        }
    }
}
