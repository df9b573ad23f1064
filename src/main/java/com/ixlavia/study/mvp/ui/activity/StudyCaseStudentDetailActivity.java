/*
 * Shows one student case reply passed in through the launching intent, in the same way as the
 * essence detail screen, but from a StudyCaseStudentBean stored under its own key. initData calls
 * showCaseDetail, which copies each non-empty field into the bound views. It also uses the teacher
 * score to choose a grade label and to decide whether the comments and divider show. No presenter
 * or dependency component is set up, so all work happens inside this activity.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.study.mvp.model.bean.StudyCaseStudentBean;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends the raw BaseActivity type, so there is no presenter type and no view-callback interface
 * to implement.
 */
public class StudyCaseStudentDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.replyIcon)
    CircleImageView replyIcon;
    @BindView(R.id.replyProblem)
    TextView replyProblem;
    @BindView(R.id.replyReq)
    TextView replyReq;
    /**
     * Receives the replier's real name.
     */
    @BindView(R.id.wo)
    TextView wo;
    @BindView(R.id.replyTime)
    TextView replyTime;
    @BindView(R.id.commentReq)
    TextView commentReq;

    /**
     * Set to "A" by showCaseDetail in every branch, whatever the score.
     */
    @BindView(R.id.teacherIcon)
    StudyIconTextView teacherIcon;
    @BindView(R.id.teacherText)
    TextView teacherText;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.teacherMarkText)
    TextView teacherMarkText;

    /**
     * Left empty: this screen injects nothing, and its image loader is fetched from the app
     * component when it is needed.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_case_student_detail;
    }

    /**
     * Fills the views straight from the intent, with no request and no presenter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showCaseDetail();
    }


    /**
     * A null or empty field is skipped, so its view keeps its layout text. Missing extras or a
     * missing parcel leave only the title bar configured.
     */
    private void showCaseDetail(){
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        titleBar.getCenterTextView().setText("分析详情");
        // Only the action value 2 closes the screen; other clicks do nothing.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // left button pressed
                if(action == 2)
                    finish();
            }
        });

        Bundle data =getIntent().getExtras();
        if (data != null) {
            // Uses the key CaseStudentData, which differs from the essence screen's key. If the
            // sender used another key, this yields null and the page stays unfilled.
            StudyCaseStudentBean caseStudentBean = data.getParcelable("CaseStudentData");
            if (caseStudentBean != null) {
                // 头像
                if (caseStudentBean.getIMG_PATH() != null && caseStudentBean.getIMG_PATH().length() != 0 && RegexUtils.isURL(caseStudentBean.getIMG_PATH())) {
                    // The avatar loads only for a path that RegexUtils.isURL accepts.
                    imageLoader.loadImage(this, ImageConfigImpl.builder().url(caseStudentBean.getIMG_PATH()).imageView(replyIcon).build());
                }
                // 标题
                if (caseStudentBean.getREPLY_TITLE() != null && caseStudentBean.getREPLY_TITLE().length() != 0) {
                    replyProblem.setText(caseStudentBean.getREPLY_TITLE());
                }
                // 正文
                if (caseStudentBean.getREPLY_CONTENT() != null && caseStudentBean.getREPLY_CONTENT().length() != 0) {
                    RichText.from(caseStudentBean.getREPLY_CONTENT()).into(replyReq);
                }
                // 时间
                if (caseStudentBean.getCREATED_DT() != null && caseStudentBean.getCREATED_DT().length() != 0) {
                    replyTime.setText(caseStudentBean.getCREATED_DT());
                }

                if (caseStudentBean.getIS_RECOMMEND() != null && caseStudentBean.getIS_RECOMMEND().length() != 0) {
                    commentReq.setText(caseStudentBean.getIS_RECOMMEND());
                }
                // 姓名
                if(caseStudentBean.getREALNAME() != null && caseStudentBean.getREALNAME().length() != 0){
                    wo.setText(caseStudentBean.getREALNAME());
                }
                // 老师评价
                if (caseStudentBean.getSCORE_POINT() != null && caseStudentBean.getSCORE_POINT().length() != 0) {
                    // A non-numeric score string makes parseDouble throw NumberFormatException,
                    // which is not caught here.
                    double score = Double.parseDouble(caseStudentBean.getSCORE_POINT());
                    // Bands: below 60 is 不及格, 60 up to 80 is 合格, 80 up to 90 is 良好, and 90 and
                    // above is 优秀. For example, 90 gives 优秀, 89.9 gives 良好 and 59 gives 不及格.
                    if (score >= 60) {
                        teacherIcon.setText("A");
                        if (score >= 80 && score < 90) {
                            teacherText.setText("老师己评：" + caseStudentBean.getSCORE_POINT() + "，良好");
                        } else if (score >= 90) {
                            teacherText.setText("老师己评：" + caseStudentBean.getSCORE_POINT() + "，优秀");
                        } else {
                            teacherText.setText("老师己评：" + caseStudentBean.getSCORE_POINT() + "，合格");
                        }
                    } else {
                        teacherIcon.setText("A");
                        teacherText.setText("老师己评：" + caseStudentBean.getSCORE_POINT() + "，不及格");
                    }
                    // The comments and the divider show only once a score exists.
                    teacherMarkText.setVisibility(View.VISIBLE);
                    RichText.from(caseStudentBean.getTCHR_COMMENTS()).into(teacherMarkText);
                    line.setVisibility(View.VISIBLE);
                }else{
                    // Without a score, the waiting text is shown, and the comment view and divider
                    // are removed from the layout.
                    teacherIcon.setText("A");
                    teacherText.setText("请等待老师评分");
                    teacherMarkText.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
            }
        }
    }

}
