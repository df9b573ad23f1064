/*
 * Shows a score forecast from three launch extras: two bars sized from xkPercent and examScore,
 * and the exam score needed to reach 60. It also shows the first teacher suggestion returned by
 * the presenter. Empty extras become "0" before fillScoreBars parses them. After the bars are
 * drawn, it requests suggestions with the user id held in AppConstants, and the reply arrives in
 * showSuggest.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.ForecastComponent;
import com.ixlavia.learnservice.mvp.contract.SuggestContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestResultBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamInfoForecastPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

public class LearnExamInfoForecastActivity extends BaseActivity<LearnExamInfoForecastPresenter> implements SuggestContract.SuggestView {
    @BindView(R.id.ll_scoreType)
    LinearLayout llScoreType;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_scoreType)
    TextView tvScoreType;
    @BindView(R.id.v_examScorePercent)
    View vExamScorePercent;
    @BindView(R.id.txt_examScorePercent)
    TextView txtExamScorePercent;
    @BindView(R.id.v_subExamScorePercent)
    View vSubExamScorePercent;
    @BindView(R.id.v_examScore)
    View vExamScore;
    @BindView(R.id.txt_examScore)
    TextView txtExamScore;
    @BindView(R.id.v_subExamScore)
    View vSubExamScore;
    @BindView(R.id.txt_examScore1Percent)
    TextView txtExamScore1Percent;
    @BindView(R.id.txt_examScore1)
    TextView txtExamScore1;
    @BindView(R.id.tv_teacherPhoto)
    ImageView tvTeacherPhoto;
    @BindView(R.id.tv_teacherAdviceTitle)
    TextView tvTeacherAdviceTitle;
    @BindView(R.id.tv_teacherAdviceText)
    TextView tvTeacherAdviceText;
    @BindView(R.id.tv_teacherAdviceContent)
    TextView tvTeacherAdviceContent;
    /**
     * Decimal strings such as "30" or "85.5"; initData makes sure none is empty, but text that is
     * not a number makes fillScoreBars throw.
     */
    private String xkPercent, ksPercent, examScore;

    private ImageLoader imageLoader;

    private void fillScoreBars() {
        // Both bars are scaled against maxWidth, so a value of 100 fills the whole track and
        // leaves a remainder of zero width.
        int maxWidth = ArmsUtils.a(this, 50);
        //set xkzb
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vExamScorePercent.getLayoutParams();
        // The filled part takes xkPercent/100 of maxWidth before the ArmsUtils.a call, e.g. 40
        // gives 0.4 × maxWidth.
        layoutParams.width = ArmsUtils.a(this, (Float.valueOf(xkPercent) / 100) * maxWidth);
        vExamScorePercent.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParamsB = (LinearLayout.LayoutParams) vSubExamScorePercent.getLayoutParams();
        // The remainder bar gets the rest of the same total, so the filled and remainder bars
        // always add up to one length.
        layoutParamsB.width = ArmsUtils.a(this, maxWidth) - layoutParams.width;
        vSubExamScorePercent.setLayoutParams(layoutParamsB);
        txtExamScorePercent.setText(xkPercent + "%");
        //set examScore
        LinearLayout.LayoutParams layoutParamsA = (LinearLayout.LayoutParams) vExamScore.getLayoutParams();
        // examScore is split the same way, as a value out of 100.
        layoutParamsA.width = ArmsUtils.a(this, (Float.valueOf(examScore) / 100) * maxWidth);
        vExamScore.setLayoutParams(layoutParamsA);

        LinearLayout.LayoutParams layoutParamsAB = (LinearLayout.LayoutParams) vSubExamScore.getLayoutParams();
        layoutParamsAB.width = ArmsUtils.a(this, maxWidth) - layoutParamsA.width;
        vSubExamScore.setLayoutParams(layoutParamsAB);
        txtExamScore.setText(examScore + "分");

        txtExamScore1Percent.setText(ksPercent + "%");
        String scoreAdvice = "";
        int scorePre = 0;
        // A zero ksPercent would mean dividing by zero, so the needed score is shown as "--"
        // instead.
        if (Double.valueOf(ksPercent) != 0) {
            //考试需达到的分数 = (60 - 当前成绩 * 形考占比) / 考试占比
            Double xxqkzb = (Double.valueOf("60") -
                    Double.valueOf(examScore) * Double.valueOf(xkPercent) / 100);
            // Worked example: examScore 70, xkPercent 30 and ksPercent 70 give 60 - 70 × 30 / 100
            // = 39, then 39 / 0.7 ≈ 55.71.
            Double kszb = xxqkzb / (Double.valueOf(ksPercent) / 100);
            //向上取整
            int bl = (int) kszb.doubleValue();
            if (kszb != bl) {
                bl = bl + 1;
            }
            scorePre = bl;
            scoreAdvice = scorePre + "分及以上";
        } else {
            scoreAdvice = "--";
        }
        txtExamScore1.setText(scoreAdvice);


    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ForecastComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fetched here so that showSuggest can load the teacher photo later.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        titleBar.getCenterTextView().setText("成绩预测");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // back button
                if (action == 2) {
                    finish();
                }
            }
        });
        if (getIntent().getExtras() != null) {
            xkPercent = getIntent().getExtras().getString("XkPercent");
            ksPercent = getIntent().getExtras().getString("KsPercent");
            examScore = getIntent().getExtras().getString("examScore");
        }
        // Missing or empty extras fall back to "0", so a zero ksPercent takes the "--" branch
        // instead of failing to parse.
        if (TextUtils.isEmpty(xkPercent)) {
            xkPercent = "0";
        }
        if (TextUtils.isEmpty(ksPercent)) {
            ksPercent = "0";
        }
        if (TextUtils.isEmpty(examScore)) {
            examScore = "0";
        }

        // The bars depend only on the extras, so they are drawn before the suggestion request goes
        // out.
        fillScoreBars();
        if (mPresenter != null) {
            // Uses the static user id that the exam index screen stores from its own launch
            // extras.
            mPresenter.loadForecast(AppConstants.userId, "0", "3", null);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.learnservice.R.layout.learn_activity_exam_info_forecast;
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

    @Override
    public void showSuggest(LearnSuggestBean learnSuggestBeans) {
        // Only the first result is shown; a null or empty list leaves the teacher section as it
        // was.
        List<LearnSuggestResultBean> beans = learnSuggestBeans.getResult();
        if (beans == null || beans.size() == 0) {
            return;
        }
        LearnSuggestResultBean resultBean = beans.get(0);
        String imgurl = "";
        if (resultBean.getImagesList() != null && resultBean.getImagesList().size() > 0) {
            imgurl = resultBean.getImagesList().get(0);
        }
        // bg_photo serves as both the placeholder and the error picture, so a missing or failed
        // photo shows that image.
        imageLoader.loadImage(LearnExamInfoForecastActivity.this, ImageConfigImpl.builder()
                .placeholder(com.ixlavia.learnservice.R.mipmap.bg_photo)
                .errorPic(com.ixlavia.learnservice.R.mipmap.bg_photo)
                .url(imgurl)
                .imageView(tvTeacherPhoto)
                .build());
        String tag = resultBean.getTitle();
        String text = resultBean.getText();
        String desc = resultBean.getContent();
        tvTeacherAdviceTitle.setText(tag);
        tvTeacherAdviceText.setText(text);
        // The content is rendered with RichText instead of plain setText, so any markup in it is
        // interpreted.
        com.zzhoujay.richtext.RichText.from(desc).into(tvTeacherAdviceContent);
    }
}
