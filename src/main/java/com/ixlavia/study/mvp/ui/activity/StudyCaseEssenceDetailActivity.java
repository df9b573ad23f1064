/*
 * Shows one case-analysis reply passed in through the launching intent: initData calls
 * showCaseDetail, which unpacks a StudyCaseEssenceBean parcel and copies each non-empty field into
 * the views bound on this activity. A numeric teacher score picks one of four grade labels and
 * reveals the teacher's rich-text comments and the divider. Without a score, a waiting message is
 * shown and both are hidden. The presenter is injected through the component, but nothing here
 * calls it, so the View2 callbacks only relay messages.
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
import com.ixlavia.study.di.StudyCaseEssenceDetailComponentImpl;
import com.ixlavia.study.mvp.contract.StudyEmptyContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceBean;
import com.ixlavia.study.mvp.presenter.StudyCaseEssenceDetailPresenter;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyCaseEssenceDetailActivity extends BaseActivity<StudyCaseEssenceDetailPresenter> implements StudyEmptyContract.View2 {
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
    /**
     * Divider that is visible only when a score exists, and hidden together with teacherMarkText
     * otherwise.
     */
    @BindView(R.id.line)
    View line;
    @BindView(R.id.teacherMarkText)
    TextView teacherMarkText;

    /**
     * Builds the module's dependency component from the app-wide one, with this activity as its
     * view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StudyCaseEssenceDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_case_essence_detail;
    }

    /**
     * All content comes from the intent extras, so loading the data makes no presenter call.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showCaseDetail();
    }


    /**
     * A null or empty field is skipped, so its view keeps whatever text the layout gives it. With
     * no extras or no parcel, only the title bar is set up.
     */
    private void showCaseDetail(){
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        titleBar.getCenterTextView().setText("分析详情");
        // Only the action value 2 closes the screen; other title bar clicks are ignored.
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
            // The key must match the one the launching screen used, or this returns null and
            // nothing is filled in.
            StudyCaseEssenceBean caseEssenceBean = data.getParcelable("CaseEssenceData");
            if (caseEssenceBean != null) {
                // 头像
                if (caseEssenceBean.getIMG_PATH() != null && caseEssenceBean.getIMG_PATH().length() != 0 && RegexUtils.isURL(caseEssenceBean.getIMG_PATH())) {
                    // The avatar loads only when the path also passes RegexUtils.isURL; any other
                    // text leaves the image as laid out.
                    imageLoader.loadImage(this, ImageConfigImpl.builder().url(caseEssenceBean.getIMG_PATH()).imageView(replyIcon).build());
                }
                // 标题
                if (caseEssenceBean.getREPLY_TITLE() != null && caseEssenceBean.getREPLY_TITLE().length() != 0) {
                    replyProblem.setText(caseEssenceBean.getREPLY_TITLE());
                }
                // 正文
                if (caseEssenceBean.getREPLY_CONTENT() != null && caseEssenceBean.getREPLY_CONTENT().length() != 0) {
                    // The reply body is rendered as rich text, while the title, time and name are
                    // set as plain text.
                    RichText.from(caseEssenceBean.getREPLY_CONTENT()).into(replyReq);
                }
                // 时间
                if (caseEssenceBean.getCREATED_DT() != null && caseEssenceBean.getCREATED_DT().length() != 0) {
                    replyTime.setText(caseEssenceBean.getCREATED_DT());
                }

                if (caseEssenceBean.getIS_RECOMMEND() != null && caseEssenceBean.getIS_RECOMMEND().length() != 0) {
                    commentReq.setText(caseEssenceBean.getIS_RECOMMEND());
                }
                // 姓名
                if(caseEssenceBean.getREALNAME() != null && caseEssenceBean.getREALNAME().length() != 0){
                    wo.setText(caseEssenceBean.getREALNAME());
                }
                // 老师评价
                if (caseEssenceBean.getSCORE_POINT() != null && caseEssenceBean.getSCORE_POINT().length() != 0) {
                    // A non-numeric score string makes parseDouble throw NumberFormatException,
                    // which nothing here catches.
                    double score = Double.parseDouble(caseEssenceBean.getSCORE_POINT());
                    // Bands: below 60 is 不及格, 60 up to 80 is 合格, 80 up to 90 is 良好, and 90 and
                    // above is 优秀. For example, 85 and 80 both give 良好, and 79.5 gives 合格.
                    if (score >= 60) {
                        teacherIcon.setText("A");
                        if (score >= 80 && score < 90) {
                            teacherText.setText("老师己评：" + caseEssenceBean.getSCORE_POINT() + "，良好");
                        } else if (score >= 90) {
                            teacherText.setText("老师己评：" + caseEssenceBean.getSCORE_POINT() + "，优秀");
                        } else {
                            teacherText.setText("老师己评：" + caseEssenceBean.getSCORE_POINT() + "，合格");
                        }
                    } else {
                        teacherIcon.setText("A");
                        teacherText.setText("老师己评：" + caseEssenceBean.getSCORE_POINT() + "，不及格");
                    }
                    // The teacher comments and the divider appear only once a score exists.
                    teacherMarkText.setVisibility(View.VISIBLE);
                    RichText.from(caseEssenceBean.getTCHR_COMMENTS()).into(teacherMarkText);
                    line.setVisibility(View.VISIBLE);
                }else{
                    // Without a score, the waiting text replaces the grade line, and GONE removes
                    // the comment view and the divider from the layout.
                    teacherIcon.setText("A");
                    teacherText.setText("请等待老师评分");
                    teacherMarkText.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Passes the text to the base activity's general message display.
        disPlayGeneralMsg(message);
    }

    /**
     * Left empty: this screen makes no request, so there is no loading state to show.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
