/*
 * Shows the detail screen for one exam course, built from the "status", "examBatchCode" and
 * parcelable "ExamCourse" extras of the starting Intent. initData reads those extras and calls
 * showCourseDetail, which fills the labels and then runs a chain of visibility helpers keyed on
 * the string codes status, examType and type. After that, requestExamData asks the presenter for
 * classmates, suggestions and exam content, which come back through showClassmates, showSuggest
 * and showExamContent. The descRequested flag is shared by the event subscriber, the question
 * button and showSuggest; it decides whether the next suggestion result opens a description screen
 * or fills the advice panel. Cancelling registration goes through a confirmation dialog, then
 * onConfirmSuccess, which posts an event and closes the screen.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.di.component.DaggerLearnExamComponent;
import com.ixlavia.learnservice.di.provider.LearnExamDetailModule;
import com.ixlavia.learnservice.mvp.contract.ClassmateContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnClassmateBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestResultBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamDetailPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnClassmateAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnAppointmentSuccessEvent;
import com.ixlavia.learnservice.mvp.ui.event.LearnExamDescEvent;
import com.ixlavia.learnservice.mvp.ui.event.LearnSavePointEvent;
import com.ixlavia.learnservice.widget.LearnExamGuideView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.d.b_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LearnExamDetailActivity extends BaseActivity<LearnExamDetailPresenter> implements ClassmateContract.ClassmateView {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.txtCourseName1)
    TextView mTxtCourseName1;
    @BindView(R2.id.txtDistanceTip)
    TextView mTxtDistanceTip;
    @BindView(R2.id.txtDays1)
    TextView mTxtDays1;
    @BindView(R2.id.txtDays1Unit)
    TextView mTxtDays1Unit;
    @BindView(R2.id.layoutScore)
    LinearLayout layoutScore;
    @BindView(R2.id.mCircluarCyclerview)
    RecyclerView mCircluarCyclerview;
    @BindView(R2.id.layoutStudents)
    LinearLayout layoutStudents;
    @BindView(R2.id.txtExamType1)
    TextView mTxtExamType1;
    @BindView(R2.id.txtTime1)
    TextView mTxtTime1;
    @BindView(R2.id.layoutAddress)
    RelativeLayout layoutAddress;
    @BindView(R2.id.txtAddress1)
    TextView mTxtAddress1;
    @BindView(R2.id.btnLocation1)
    Button mBtnLocation1;
    @BindView(R2.id.layoutAddressKd)
    RelativeLayout layoutAddressKd;
    @BindView(R2.id.txtAddress2)
    TextView mTxtAddress2;
    @BindView(R2.id.btnLocation2)
    Button mBtnLocation2;
    @BindView(R2.id.txtScore1)
    TextView mTxtScore1;
    @BindView(R2.id.txtScorePercentage1)
    TextView mTxtScorePercentage1;
    @BindView(R2.id.txtScore2)
    TextView mTxtScore2;
    @BindView(R2.id.txtScorePercentage2)
    TextView mTxtScorePercentage2;
    @BindView(R2.id.txtScore3)
    TextView mTxtScore3;
    @BindView(R2.id.txtScorePercentage3)
    TextView mTxtScorePercentage3;
    @BindView(R2.id.layoutBkTopView)
    LinearLayout layoutBkTopView;
    @BindView(R2.id.layoutRegisterTopView)
    LinearLayout layoutRegisterTopView;
    @BindView(R2.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R2.id.mGuideView)
    LearnExamGuideView mGuideView;
    @BindView(R2.id.txtCourseName2)
    TextView mTxtCourseName2;
    @BindView(R2.id.layoutScoreStatement)
    LinearLayout layoutScoreStatement;
    @BindView(R2.id.txtScoreTip)
    TextView mTxtScoreTip;
    @BindView(R2.id.txtBkTipContent1)
    TextView mTxtBkTipContent1;
    @BindView(R2.id.txtBkTipContent2)
    TextView mTxtBkTipContent2;
    @BindView(R2.id.txtBkTipContent3)
    TextView mTxtBkTipContent3;
    @BindView(R2.id.txtBkTipContent4)
    TextView mTxtBkTipContent4;
    @BindView(R2.id.txtScoreTipContent1)
    TextView mTxtScoreTipContent1;
    @BindView(R2.id.txtBkState1)
    TextView mTxtBkState1;
    @BindView(R2.id.btnCancelBk)
    Button mBtnCancelBk;
    @BindView(R2.id.imgBkIcon1)
    ImageView mImgBkIcon1;
    @BindView(R2.id.txtBkState2)
    TextView mTxtBkState2;
    @BindView(R2.id.imgBkIcon2)
    ImageView mImgBkIcon2;
    @BindView(R2.id.imgFace)
    ImageView mImgFace;
    @BindView(R2.id.btnExamlocalModify)
    Button mBtnExamlocalModify;
    @BindView(R2.id.btnQuestion)
    Button mBtnQuestion;
    @BindView(R2.id.txtBkState3)
    TextView mTxtBkState3;
    @BindView(R2.id.btnCheckDetail)
    Button mBtnCheckDetail;
    @BindView(R2.id.layoutAdvice)
    LinearLayout layoutAdvice;
    @BindView(R2.id.layoutArticle)
    LinearLayout layoutArticle;
    @BindView(R2.id.txtTeacherAdviceTitle)
    TextView mTxtTeacherAdviceTitle;
    @BindView(R2.id.txtTeacherPhoto)
    ImageView mTxtTeacherPhoto;
    @BindView(R2.id.txtTeacherAdviceText)
    TextView mTxtTeacherAdviceText;
    @BindView(R2.id.txtTeacherAdviceContent)
    TextView mTxtTeacherAdviceContent;

    /**
     * Read from the "ExamCourse" extra and null when the Intent has no extras. Almost every helper
     * below dereferences it, so they rely on showCourseDetail's early return having passed.
     */
    private LearnExamCourseBean courseBean;
    /**
     * status is compared only against the literals "0" to "4" throughout the class. examBatchCode
     * is passed unchanged to the presenter and to the school chooser screen.
     */
    private String status, examBatchCode;
    /**
     * Derived from status in showCourseDetail: "0" and "3" give 0, "1" and "2" give 4, and "4"
     * gives 1. initGuideView passes it to the guide view, so the mapping has to run first.
     */
    private int serviceType=0;

    /**
     * Created before showCourseDetail's early return, so it already exists by the time the
     * presenter delivers classmates.
     */
    private LearnClassmateAdapter classmateAdapter;
    /**
     * Set by the LearnExamDesc event and by the question button, then read and cleared by
     * showSuggest. While it is true, the next suggestion response of any kind opens
     * LearnExamDetailDescActivity instead of filling the advice panel.
     */
    private boolean descRequested;
    /**
     * Obtained at the start of initData because showCourseDetail hands it to the classmate
     * adapter, and showSuggest uses it for the teacher photo.
     */
    private ImageLoader imageLoader;

    /**
     * Sets up the horizontal classmate list, then fills text from courseBean and finally calls the
     * visibility helpers. Some views are written more than once: the cancel button and the third
     * score label get values here, and updateScoreVisibility, which runs last, can override them.
     */
    private void showCourseDetail(){
        mCircluarCyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        classmateAdapter = new LearnClassmateAdapter(this, imageLoader);
        mCircluarCyclerview.setAdapter(classmateAdapter);

        // With no status or course, every view keeps its layout default and none of the visibility
        // helpers run.
        if(status == null || courseBean == null)
            return;

        String type = courseBean.getType();
        String examName = courseBean.getCourseName();
        String examDay = courseBean.getExamDay();
        String examSt = courseBean.getExamSt();
        String examEnd = courseBean.getExamEnd();
        String examEndDay = courseBean.getExamEndDay();
        String typeName = courseBean.getTypeName();
        String learningStyle = courseBean.getLearningStyle();
        courseBean.getPointName();
        String pointAddress = courseBean.getPointAddress();
        String examScore = courseBean.getExamScore();
        String examScore1 = courseBean.getExamScore1();
        String examScore2 = courseBean.getExamScore2();
        String xkPercent = courseBean.getXkPercent();
        String ksPercent = courseBean.getKsPercent();
        String examType = courseBean.getExamType();


        mTxtCourseName1.setText(examName);
        mTxtCourseName2.setText(examName);

        // The countdown header is filled only for status "1" and "2", with examType choosing which
        // countdown applies. Other status values leave the header texts unchanged.
        if("1".equals(status) || "2".equals(status)){
            if("1".equals(examType)){   //未考
                // Example: examDay "5" shows "距离开考" and 5 天. examDay "0" fails the > 0 test, so
                // the header switches to the deadline and shows examEndDay instead.
                if(!TextUtils.isEmpty(examDay) && RegexUtils.isNumeric(examDay)) {
                    if (Integer.parseInt(examDay) > 0) {
                        mTxtDistanceTip.setText("距离开考");
                        mTxtDays1.setText(examDay);
                    }else{
                        mTxtDistanceTip.setText("距离考试截止");
                        mTxtDays1.setText(examEndDay);
                    }
                    mTxtDays1Unit.setText("天");
                }else {
                    // A missing or non-numeric examDay shows "--" and leaves the unit label at its
                    // layout text.
                    mTxtDays1.setText("--");
                }
            }else if("2".equals(examType)){     //考中
                mTxtDistanceTip.setText("距离考试截止");
                mTxtDays1.setText(examEndDay);
                mTxtDays1Unit.setText("天");

                // Only a first setting; updateScoreVisibility later decides the final visibility
                // of this button.
                mBtnCancelBk.setVisibility(View.VISIBLE);
            }else if("3".equals(examType)){ //考后
                mTxtDistanceTip.setText("考试已结束");
                mTxtDays1.setText("");
                mTxtDays1Unit.setText("");

                mBtnCancelBk.setVisibility(View.VISIBLE);
            }
        }else if("3".equals(status) || "4".equals(status)){
            // Status "3" and "4" blank all three countdown labels.
            mTxtDistanceTip.setText("");
            mTxtDays1.setText("");
            mTxtDays1Unit.setText("");
        }

        // Builds the time range. With a start of A and an end of B the label reads "A~B". Only an
        // end gives "~B", only a start gives "A", and neither hides the label.
        StringBuilder examDate = new StringBuilder();
        if(!TextUtils.isEmpty(examSt)) examDate.append(examSt);
        if(!TextUtils.isEmpty(examEnd)) examDate.append("~" + examEnd);
        if(!TextUtils.isEmpty(examDate.toString())){
            mTxtTime1.setText(examDate.toString());
            mTxtTime1.setVisibility(View.VISIBLE);
        }else{
            mTxtTime1.setVisibility(View.GONE);
        }

        // Listed type codes replace the server's typeName; any other code keeps the value from
        // getTypeName. For "7", "8", "11" and "19", learningStyle "0" gives the single-mode label
        // and any other value gives the combined form. Example: type "8" with learningStyle "1"
        // yields "形考任务&笔试".
        switch(type){
            case "7":
                typeName =  "0".equals(learningStyle)? "网考" : "形考任务&网考";
                break;
            case "8":
                typeName =  "0".equals(learningStyle)? "笔试" : "形考任务&笔试";
                break;
            case "11":
                typeName =  "0".equals(learningStyle)? "机考" : "形考任务&机考";
                break;
            case "13":
                typeName = "形考";
                break;
            case "14":
                typeName = "论文";
                break;
            case "15":
                typeName = "报告";
                break;
            case "16":
                typeName = "其它";
                break;
            case "17":
                typeName = "全国统考";
                break;
            case "18":
                typeName = "省统考";
                break;
            case "19":
                typeName =  "0".equals(learningStyle)? "易考通" : "形考任务&易考通";
                break;
            case "20":
                typeName = "大作业";
                break;
            case "21":
                typeName = "论文报告";
                break;
            case "22":
                typeName = "形考任务";
                break;
        }
        mTxtExamType1.setText(typeName);

        // Both address labels get identical text, so whichever address layout ends up visible
        // shows the same place.
        mTxtAddress1.setText(TextUtils.isEmpty(pointAddress)? "考试地点：无" : "考试地点：" + pointAddress);
        mTxtAddress2.setText(TextUtils.isEmpty(pointAddress)? "考试地点：无" : "考试地点：" + pointAddress);

        // Each of the three score slots shows "- -" when its value is empty.
        if(TextUtils.isEmpty(examScore)){
            mTxtScore1.setText("- -");
        }else{
            mTxtScore1.setText(examScore);
        }

        mTxtScorePercentage1.setText(TextUtils.isEmpty(xkPercent)? "占比：--" : "占比：" + xkPercent +"%" );
        if(TextUtils.isEmpty(examScore1)){
            mTxtScore2.setText("- -");
        }else{
            mTxtScore2.setText(examScore1);
        }
        // An empty exam percentage is shown as the red "不需要考试" text. Otherwise the percentage is
        // shown in grey.
        if (TextUtils.isEmpty(ksPercent)){
            mTxtScorePercentage2.setText("不需要考试");
            mTxtScorePercentage2.setTextColor(Color.parseColor("#FF3333"));
        }else{
            mTxtScorePercentage2.setText(TextUtils.isEmpty(ksPercent)? "占比：--" : "占比：" + ksPercent +"%" );
            mTxtScorePercentage2.setTextColor(Color.parseColor("#AAAAAA"));
        }
        if(TextUtils.isEmpty(examScore2)){
            mTxtScore3.setText("- -");
        }else{
            mTxtScore3.setText(examScore2);
        }
        // Cleared here, then set again by the status branches below, and possibly again by
        // updateScoreVisibility for status "3" and "4".
        mTxtScorePercentage3.setText("");

        // Besides choosing serviceType, status "1" and "2" style the third score label. For type
        // "7" or "19" it becomes a blue "成绩预测" pill; otherwise it is plain "- -". The label is
        // clickable in onViewClicked whatever text it shows.
        if("0".equals(status)){
            serviceType = 0;
        }else if("1".equals(status)){
            serviceType = 4;
            if("7".equals(type) || "19".equals(type)){
                mTxtScorePercentage3.setBackgroundResource(R.drawable.learn_shape_exam_button_blue_bg_round_corner_15);
                mTxtScorePercentage3.setTextColor(getResources().getColor(R.color.white));
                mTxtScorePercentage3.setText("成绩预测");
            } else{
                mTxtScorePercentage3.setBackground(null);
                mTxtScorePercentage3.setTextColor(getResources().getColor(R.color.color_app));
                mTxtScorePercentage3.setText("- -");
            }
        }else if("2".equals(status)){   //考中
            serviceType = 4;
            if ("7".equals(type) || "19".equals(type)) {
                mTxtScorePercentage3.setBackgroundResource(R.drawable.learn_shape_exam_button_blue_bg_round_corner_15);
                mTxtScorePercentage3.setTextColor(getResources().getColor(R.color.white));
                mTxtScorePercentage3.setText("成绩预测");
            } else {
                mTxtScorePercentage3.setBackground(null);
                mTxtScorePercentage3.setTextColor(getResources().getColor(R.color.color_app));
                mTxtScorePercentage3.setText("- -");
            }
        }else if("3".equals(status)){
            // Status "3" labels the slot as score registration in progress. Status "4" leaves it
            // blank here, and updateScoreVisibility fills it from examType.
            serviceType = 0;
            mTxtScorePercentage3.setText("成绩登记中");
        }else if("4".equals(status)){
            serviceType = 1;
        }
        // The order matters. initGuideView needs serviceType from the branches above, and
        // updateScoreVisibility must run after updateAddressVisibility so that its hiding of the
        // address layouts for type "14" sticks.
        updateTopViewVisibility(status);
        initGuideView();
        updateScoreStatementVisibility(status);
        updateAddressVisibility(status, pointAddress);
        updateArticleVisibility(status, type);
        updateAdviceVisibility(status);
        updateStudentsVisibility(status);
        updateScoreVisibility(status, examType, type);
    }

    /**
     * Status "1" and "2" show the registration bar; "3" and "4" show the score bar. Any other
     * status leaves both bars at their layout defaults.
     */
    private void updateTopViewVisibility(String status){
        if("1".equals(status) || "2".equals(status)){       //显示报考考试截至顶部栏
            layoutBkTopView.setVisibility(View.VISIBLE);
            layoutRegisterTopView.setVisibility(View.GONE);
        }else if("3".equals(status) || "4".equals(status)){ //显示注册成绩登记顶部栏
            layoutBkTopView.setVisibility(View.GONE);
            layoutRegisterTopView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the course's type, learning style and the derived serviceType into the guide view,
     * together with the bean itself.
     */
    private void initGuideView(){
        mGuideView.setExamType(courseBean.getType());
        mGuideView.setLearningStyle(courseBean.getLearningStyle());
        mGuideView.setServiceType(serviceType);
        mGuideView.setCourseBean(courseBean);
    }

    /**
     * Status "1" shows the four registration tips. Status "3" and "4" show a single score tip,
     * whose text showExamContent fills later: firstExplain for "3" and secondExplain for "4".
     * Status "3" clears that text first. Status "2" and any other value hide the section.
     */
    private void updateScoreStatementVisibility(String status){
        if("1".equals(status)){
            layoutScoreStatement.setVisibility(View.VISIBLE);
            mTxtScoreTip.setText("报考说明");

            mTxtScoreTipContent1.setVisibility(View.GONE);
            mTxtBkTipContent1.setVisibility(View.VISIBLE);
            mTxtBkTipContent2.setVisibility(View.VISIBLE);
            mTxtBkTipContent3.setVisibility(View.VISIBLE);
            mTxtBkTipContent4.setVisibility(View.VISIBLE);
        }else if("2".equals(status)){
            layoutScoreStatement.setVisibility(View.GONE);
        }else if("3".equals(status)){
            layoutScoreStatement.setVisibility(View.VISIBLE);
            mTxtScoreTip.setText("成绩说明");

            mTxtScoreTipContent1.setVisibility(View.VISIBLE);
            mTxtScoreTipContent1.setText("");
            mTxtBkTipContent1.setVisibility(View.GONE);
            mTxtBkTipContent2.setVisibility(View.GONE);
            mTxtBkTipContent3.setVisibility(View.GONE);
            mTxtBkTipContent4.setVisibility(View.GONE);
        }else if("4".equals(status)){
            layoutScoreStatement.setVisibility(View.VISIBLE);
            mTxtScoreTip.setText("成绩说明");

            mTxtScoreTipContent1.setVisibility(View.VISIBLE);

            mTxtBkTipContent1.setVisibility(View.GONE);
            mTxtBkTipContent2.setVisibility(View.GONE);
            mTxtBkTipContent3.setVisibility(View.GONE);
            mTxtBkTipContent4.setVisibility(View.GONE);
        }else{
            layoutScoreStatement.setVisibility(View.GONE);
        }
    }

    /**
     * For status "1" or "2" with type "8" or "11", only the second address layout is shown, and
     * the early return keeps the final line from hiding it. Every other path ends with that layout
     * hidden and shows the first layout only when status is "1" or "2" and an address exists.
     */
    private void updateAddressVisibility(String status, String pointAddress){
        String type = courseBean.getType();
        if("1".equals(status) || "2".equals(status)){
            if("8".equals(type) || "11".equals(type)){  //笔试和机考
                layoutAddress.setVisibility(View.GONE);
                layoutAddressKd.setVisibility(View.VISIBLE);
                return;
            }else{
                if(!TextUtils.isEmpty(pointAddress))
                    layoutAddress.setVisibility(View.VISIBLE);
                else
                    layoutAddress.setVisibility(View.GONE);
            }
        }else{
            layoutAddress.setVisibility(View.GONE);
        }
        layoutAddressKd.setVisibility(View.GONE);
    }

    private void updateArticleVisibility(String status, String type){
        // Uses & on two booleans, which gives the same result as && here. The article section is
        // shown only when status is "2" and type is "14".
        layoutArticle.setVisibility("2".equals(status) & "14".equals(type)? View.VISIBLE : View.GONE);
    }

    /**
     * The same rule is applied again in showSuggest once the advice has loaded.
     */
    private void updateAdviceVisibility(String status){
        layoutAdvice.setVisibility("2".equals(status)? View.VISIBLE : View.GONE);
    }

    /**
     * Fires three independent presenter requests whose results come back through the show*
     * callbacks. The suggestion request is sent while descRequested is false, so its result is
     * meant for the advice panel.
     */
    private void requestExamData(){
        if(mPresenter != null){
            mPresenter.loadClassmates(examBatchCode, courseBean.getRecId()); //学员
            mPresenter.loadSuggest("3", "0", courseBean.getType());         //建议
            mPresenter.loadExamContent("0");
        }
    }

    /**
     * Classmates are shown for every status except "3" and "4".
     */
    private void updateStudentsVisibility(String status){
        if(!"3".equals(status) && !"4".equals(status))
            layoutStudents.setVisibility(View.VISIBLE);
        else
            layoutStudents.setVisibility(View.GONE);
    }

    /**
     * For type "14", hides the score section and both address layouts. The status branches further
     * down may still set the score section visible again.
     */
    private void updateScoreVisibility(String status, String examType, String type){
        if("14".equals(type)){  //论文
            layoutScore.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);
            layoutAddressKd.setVisibility(View.GONE);
        }

        // Resets the registration badge and the cancel button before the status-specific rules
        // below. For status "1" with an empty or non-numeric examDay, none of the inner branches
        // apply, so this visible setting remains.
        mTxtBkState1.setText("已报考");
        mImgBkIcon1.setVisibility(View.VISIBLE);
        mBtnCancelBk.setVisibility(View.VISIBLE);

        String examDay = courseBean.getExamDay();   //考试前的开考天数
        // The cancel button is hidden for status "0", "2", "3" and "4". For status "1" it is shown
        // only while examDay is a positive number; examDay "0" hides it.
        if("0".equals(status)){
            mBtnCancelBk.setVisibility(View.GONE);
        }else if("1".equals(status)){
            if(!TextUtils.isEmpty(examDay) && RegexUtils.isNumeric(examDay)){
                if(Integer.parseInt(examDay) > 0){
                    mBtnCancelBk.setVisibility(View.VISIBLE);       //未考即考试前才显示取消报考按钮
                }else{
                    mBtnCancelBk.setVisibility(View.GONE);
                }
            }
        }else if("2".equals(status)){
            mBtnCancelBk.setVisibility(View.GONE);
        }else if("3".equals(status) || "4".equals(status)){
            mBtnCancelBk.setVisibility(View.GONE);
        }

        // For status "3" and "4", examType selects the result badge, the face icon and the third
        // score label. Example: examType "0" shows "未通过" with the sad face and hides the second
        // icon. Outside those statuses, only examType "2" shows the score section.
        if("3".equals(status) || "4".equals(status)){
            if("3".equals(examType)){   //成绩登记中
                layoutScore.setVisibility(View.VISIBLE);

                mTxtScorePercentage3.setText("成绩登记中");
                mTxtBkState2.setText("登记中");
                mTxtBkState3.setText("成绩登记中，请耐心等待");
                mImgFace.setVisibility(View.GONE);
                mImgBkIcon2.setVisibility(View.VISIBLE);
            }else if("2".equals(examType)){ //学习中
                layoutScore.setVisibility(View.VISIBLE);

                mTxtScorePercentage3.setText("学习中");
                mTxtBkState2.setText("学习中");
                mTxtBkState3.setText("学习中，请耐心等待");
                mImgFace.setVisibility(View.GONE);
                mImgBkIcon2.setVisibility(View.VISIBLE);
            }else if("1".equals(examType)){ //已通过
                layoutScore.setVisibility(View.VISIBLE);

                mTxtScorePercentage3.setText("已通过");
                mTxtBkState2.setText("已通过");
                mTxtBkState3.setText("恭喜你，已通过");
                mImgFace.setVisibility(View.VISIBLE);
                mImgFace.setBackgroundResource(R.mipmap.learn_exam_laugh);
                mImgBkIcon2.setVisibility(View.VISIBLE);
            }else if("0".equals(examType)){ //未通过
                layoutScore.setVisibility(View.VISIBLE);

                mTxtScorePercentage3.setText("未通过");
                mTxtBkState2.setText("未通过");
                mTxtBkState3.setText("差那么一丢丢就通过了喔");
                mImgFace.setVisibility(View.VISIBLE);
                mImgFace.setBackgroundResource(R.mipmap.learn_exam_sadicon);
                mImgBkIcon2.setVisibility(View.GONE);
            }else{
                layoutScore.setVisibility(View.GONE);
            }
        }else if("2".equals(examType)){
            layoutScore.setVisibility(View.VISIBLE);
        }else{
            layoutScore.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the next suggestion result for the description screen, then requests suggestions with
     * the event's uid and type.
     */
    @Subscriber(tag = "LearnExamDesc")
    private void updateWithTag(LearnExamDescEvent event){
        descRequested = true;
        if(mPresenter != null)
            mPresenter.loadSuggest(event.getUid(), "0", event.getType());
    }

    /**
     * Writes the chosen point's address into both labels and into courseBean, so later map clicks
     * open the new address. Layout visibility is not recomputed. It then posts
     * LearnAppointmentSuccess.
     */
    @Subscriber(tag = "LearnSavePoint")
    private void updateWithTag(LearnSavePointEvent event){
        mTxtAddress1.setText("考试地点：" + event.getContentBean().getADDRESS());
        mTxtAddress2.setText("考试地点：" + event.getContentBean().getADDRESS());
        courseBean.setPointAddress(event.getContentBean().getADDRESS());
        EventBus.getDefault().post(new LearnAppointmentSuccessEvent(), "LearnAppointmentSuccess");
    }

    /**
     * Returning true opts this screen into the event bus that the two tagged subscriber methods
     * depend on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Builds the learn exam component with a module wrapping this activity as the view, then
     * injects this activity's dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLearnExamComponent.builder()
                .appComponent(appComponent)
                .learnExamDetailModule(new LearnExamDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * The order matters: the image loader must exist before showCourseDetail builds the adapter,
     * and the extras must be read before both showCourseDetail and requestExamData. The loading
     * layout switches to content right away, without waiting for the presenter's results.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // Only action code 2 from the title bar is handled, and it finishes the activity.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                //within the extra function, you can get some interaction info
                if (action == 2)
                    finish();
            }
        });

        if(getIntent().getExtras() != null){
            status = getIntent().getExtras().getString("status");
            examBatchCode = getIntent().getExtras().getString("examBatchCode");

            courseBean = getIntent().getExtras().getParcelable("ExamCourse");
        }

        showCourseDetail();
        requestExamData();

        mLoadingLayout.showContent();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_learn_exam_detail;
    }

    /**
     * Dispatches on the clicked view id. The annotation uses R2 ids, while the comparisons below
     * use the matching R ids.
     */
    @OnClick({R2.id.txtScorePercentage3, R2.id.btnExamlocalModify, R2.id.btnCancelBk, R2.id.btnQuestion, R2.id.layoutAddress, R2.id.layoutAddressKd})
    public void onViewClicked(View view){
        int viewId = view.getId();
        Intent intent;
        Bundle bundle;

        // Opens the forecast screen with the two percentages and the exam score, whatever text the
        // label currently shows.
        if(viewId == R.id.txtScorePercentage3){  //查看成绩和成绩预测
            intent = new Intent(this, LearnExamInfoForecastActivity.class);
            bundle = new Bundle();
            bundle.putString("XkPercent", courseBean.getXkPercent());
            bundle.putString("KsPercent", courseBean.getKsPercent());
            bundle.putString("examScore", courseBean.getExamScore());
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        }else if(viewId == R.id.layoutAddress){  //查看考试地点,显示地图
            String address = courseBean.getPointAddress();
            if(TextUtils.isEmpty(address))
                return;
            intent = new Intent(this, LearnExamMapActivity.class);
            bundle = new Bundle();
            bundle.putString("Title", "考试地点");
            bundle.putString("Address", address);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        }else if(viewId == R.id.layoutAddressKd){
            String address = courseBean.getPointAddress();
            if(TextUtils.isEmpty(address))
                return;
            intent = new Intent(this, LearnExamMapActivity.class);
            bundle = new Bundle();
            bundle.putString("Title", "考试地点");
            bundle.putString("Address", address);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        }else if(viewId == R.id.btnExamlocalModify){ //修改考试地点
            intent = new Intent(this, LearnExamSchoolChooseActivity.class);
            bundle = new Bundle();
            bundle.putString("examBatchCode", examBatchCode);
            bundle.putString("POINT_NAME", courseBean.getPointName());
            bundle.putString("EXAM_TYPE", courseBean.getType());
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        }else if(viewId == R.id.btnCancelBk){  //取消报考
            final b_2 dialog = new b_2(this);
            dialog.a("确定取消报考吗？");
            dialog.b("取消后在报考截止之前都可以再次报考");
            dialog.a("取消", "确认");
            dialog.a(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    if(mPresenter != null)
                        mPresenter.confirmExamAction(examBatchCode, courseBean.getRecId(), courseBean.getExamPlanId());
                }
            });
            dialog.show();
        }else if(viewId == R.id.btnQuestion){   //问答
            descRequested = true;
            if(mPresenter != null)
                mPresenter.loadSuggest("6", "0", courseBean.getTypeName());     //问答
        }
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * A null or empty list is ignored, so the adapter keeps whatever data it already had.
     */
    @Override
    public void showClassmates(List<LearnClassmateBean> classmates) {
        if(classmates != null && classmates.size() != 0)
            classmateAdapter.setNewData(classmates);
    }

    /**
     * Posts the same LearnAppointmentSuccess tag as the saved point handler, then closes this
     * screen.
     */
    @Override
    public void onConfirmSuccess() {
        disPlayGeneralMsg("取消报考成功");
        EventBus.getDefault().post(new LearnAppointmentSuccessEvent(), "LearnAppointmentSuccess");
        finish();
    }

    /**
     * Works in two modes chosen by descRequested. If the flag is set, it clears it and opens
     * LearnExamDetailDescActivity with the first result's title and content; an empty result opens
     * nothing but still clears the flag. If the flag is not set, the first result fills the
     * teacher advice panel.
     */
    @Override
    public void showSuggest(LearnSuggestBean suggest) {
        if(descRequested){
            descRequested = false;
            List<LearnSuggestResultBean> results = suggest.getResult();
            if(results == null || results.size() == 0)
                return;

            LearnSuggestResultBean result = results.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("title", result.getTitle());
            bundle.putString("content", result.getContent());

            Intent intent = new Intent(this, LearnExamDetailDescActivity.class);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
        }else{
            // The advice panel is hidden when there are no results. Otherwise it is visible only
            // for status "2", yet its contents are filled for every status.
            List<LearnSuggestResultBean> results = suggest.getResult();
            if(results == null || results.size() == 0){
                layoutAdvice.setVisibility(View.GONE);
            }else{
                if("2".equals(status)){
                    layoutAdvice.setVisibility(View.VISIBLE);
                }else{
                    layoutAdvice.setVisibility(View.GONE);
                }

                LearnSuggestResultBean result = results.get(0);
                String imageUrl = "";
                if(result.getImagesList() != null && result.getImagesList().size() > 0)
                    imageUrl = result.getImagesList().get(0);

                // Loads the first image of the result, when there is one, into the teacher photo,
                // using bg_photo as both the placeholder and the error picture.
                imageLoader.loadImage(this, ImageConfigImpl.builder()
                        .placeholder(R.mipmap.bg_photo)
                        .errorPic(R.mipmap.bg_photo)
                        .url(imageUrl)
                        .imageView(mTxtTeacherPhoto)
                        .build());
                mTxtTeacherAdviceTitle.setText(result.getTitle());
                mTxtTeacherAdviceText.setText(result.getText());
                // The content is rendered as rich text rather than set as plain text.
                RichText.from(result.getContent())
                        .into(mTxtTeacherAdviceContent);
            }
        }
    }

    /**
     * A null bean is ignored. Status "3" renders firstExplain and status "4" renders secondExplain
     * into the single score tip, the view that updateScoreStatementVisibility made visible for
     * those statuses.
     */
    @Override
    public void showExamContent(LearnExamContentBean contentBean) {
        if(contentBean != null){
            String firstExplain = contentBean.getFirstExplain();
            String secondExplain = contentBean.getSecondExplain();
            if("3".equals(status)){
                RichText.from(firstExplain)
                        .into(mTxtScoreTipContent1);
            }else if("4".equals(status)){
                RichText.from(secondExplain)
                        .into(mTxtScoreTipContent1);
            }
        }
    }

}
