/*
 * Shows a learner's study summary: a state badge, a score, a progress percentage and online hours,
 * each with a comparison message, plus a tips line. initView inflates the layout once and reuses
 * it, initData asks the presenter to load, and the presenter hands the result back through
 * showSituation, which writes the bound views. The bound fields are filled by
 * StudySituationFragment_ViewBinding, so they can be used only between binding and unbind. The
 * loading hooks and loadData do nothing here.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.StudySituationComponentImpl;
import com.ixlavia.study.mvp.contract.StudySituationContract;
import com.ixlavia.study.mvp.model.bean.StudySituationBean;
import com.ixlavia.study.mvp.presenter.StudySituationPresenter;
import com.ixlavia.study.widget.StudyIconTextView;
import com.jess.arms.di.component.AppComponent;

public class StudySituationFragment extends BaseFragment<StudySituationPresenter> implements StudySituationContract.View2 {

    /**
     * Cached inflated layout, kept when the fragment's view is recreated so the same tree and its
     * bound views are handed back instead of being inflated again.
     */
    private View rootView;
    /**
     * Its text is a single glyph string chosen in showSituation from the study state, not a
     * readable label.
     */
    @BindView(R2.id.stateIcon)
    StudyIconTextView stateIcon;
    @BindView(R2.id.stateText)
    TextView stateText;
    /**
     * Its background drawable switches between the normal and the warning oval according to the
     * study state.
     */
    @BindView(R2.id.stateLayout)
    LinearLayout stateLayout;
    /**
     * Shows own score over full score, with only the own part enlarged.
     */
    @BindView(R2.id.score)
    TextView score;
    @BindView(R2.id.mark)
    TextView mark;
    @BindView(R2.id.markIcon)
    StudyIconTextView markIcon;
    @BindView(R2.id.markText)
    TextView markText;
    @BindView(R2.id.speed)
    TextView speed;
    @BindView(R2.id.speedHint)
    TextView speedHint;
    @BindView(R2.id.speedIcon)
    StudyIconTextView speedIcon;
    @BindView(R2.id.speedText)
    TextView speedText;
    @BindView(R2.id.duration)
    TextView duration;
    @BindView(R2.id.durationHint)
    TextView durationHint;
    @BindView(R2.id.durationIcon)
    StudyIconTextView durationIcon;
    @BindView(R2.id.durationText)
    TextView durationText;
    @BindView(R2.id.tips)
    TextView tips;

    /**
     * The first call inflates without attaching (attachToRoot false), because the container adds
     * the returned view itself. On later calls the cached view may still sit in its old parent,
     * and a view can have only one parent, so it is removed first; otherwise adding it again would
     * throw IllegalStateException.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_situation, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter arrives through injection in setupFragmentComponent; if it is absent,
        // nothing is requested and the views keep their layout defaults.
        if (mPresenter != null) {
            mPresenter.loadSituation();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module, so a presenter talking to this
        // View2 can be injected into mPresenter.
        StudySituationComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showSituation(StudySituationBean studySituationBean) {
        // Maps study state codes 1 to 5 to a background, a glyph and a label, and only code 2 uses
        // the warning oval. Any other code leaves whatever the views showed before. The codes are
        // compared by calling equals on the bean's value, so that value has to be non-null.
        if (studySituationBean.getSTUDYSTATE().equals("1")) {//未学习
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText("7");
            stateText.setText("未学习");
        } else if (studySituationBean.getSTUDYSTATE().equals("2")) {//学习落后
            stateLayout.setBackgroundResource(R.drawable.study_oval_warn);
            stateIcon.setText("T");
            stateText.setText("学习落后");
        } else if (studySituationBean.getSTUDYSTATE().equals("3")) {//正常
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText(">");
            stateText.setText("学习正常");
        } else if (studySituationBean.getSTUDYSTATE().equals("4")) {//考核通过
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText("9");
            stateText.setText("考核通过");
        } else if (studySituationBean.getSTUDYSTATE().equals("5")) {//学霸
            stateLayout.setBackgroundResource(R.drawable.study_oval_normal);
            stateIcon.setText("Y");
            stateText.setText("学霸");
        }

        // The tips text is set whichever state matched, or if none did.
        tips.setText(studySituationBean.getTIPSMSG());
        //score
        Spannable span = new SpannableString(studySituationBean.getMY_GRADES() + "/" + studySituationBean.getALL_GRADES() + "分");
        // Only the own score is enlarged to 48 px. With grades 85 and 100 the text is 85/100分; the
        // span covers indices 0 to 2 and leaves /100分 at the view's normal size.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the size from spreading to text inserted at either edge.
        span.setSpan(new AbsoluteSizeSpan(48), 0, studySituationBean.getMY_GRADES().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        score.setText(span, TextView.BufferType.SPANNABLE);
        mark.setText(studySituationBean.getGRADEMSG());
        // Grade states 1 and 2 share one color but use different glyphs, and state 3 uses a second
        // color. An unknown state leaves the icon and text unchanged. The same three-way pattern
        // repeats below for progress and time.
        if (studySituationBean.getGRADESTATE().equals("1")) {
            markIcon.setText(";");
            markIcon.setTextColor(Color.parseColor("#64b5f6"));
            markText.setText(studySituationBean.getGRADESAVGMSG());
            markText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (studySituationBean.getGRADESTATE().equals("2")) {
            markIcon.setText("8");
            markIcon.setTextColor(Color.parseColor("#64b5f6"));
            markText.setText(studySituationBean.getGRADESAVGMSG());
            markText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (studySituationBean.getGRADESTATE().equals("3")) {
            markIcon.setText("=");
            markIcon.setTextColor(Color.parseColor("#f85d34"));
            markText.setText(studySituationBean.getGRADESAVGMSG());
            markText.setTextColor(Color.parseColor("#f85d34"));
        }
        //progress
        Spannable span1 = new SpannableString(studySituationBean.getMY_PROGRESS() + "%");
        // Progress is enlarged the same way: a value of 60 gives 60%, with indices 0 to 2 enlarged
        // and the percent sign left at normal size.
        span1.setSpan(new AbsoluteSizeSpan(48), 0, studySituationBean.getMY_PROGRESS().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        speed.setText(span1, TextView.BufferType.SPANNABLE);
        speedHint.setText(studySituationBean.getPROGRESSMSG());
        if (studySituationBean.getPROGRESSSTATE().equals("1")) {
            speedIcon.setText(";");
            speedIcon.setTextColor(Color.parseColor("#64b5f6"));
            speedText.setText(studySituationBean.getPROGRESSAVGMSG());
            speedText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (studySituationBean.getPROGRESSSTATE().equals("2")) {
            speedIcon.setText("8");
            speedIcon.setTextColor(Color.parseColor("#64b5f6"));
            speedText.setText(studySituationBean.getPROGRESSAVGMSG());
            speedText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (studySituationBean.getPROGRESSSTATE().equals("3")) {
            speedIcon.setText("=");
            speedIcon.setTextColor(Color.parseColor("#f85d34"));
            speedText.setText(studySituationBean.getPROGRESSAVGMSG());
            speedText.setTextColor(Color.parseColor("#f85d34"));
        }
        //time
        durationHint.setText(studySituationBean.getTIMEMSG());
        Spannable span2 = new SpannableString(studySituationBean.getMY_ONLINE_TIME() + "小时");
        // Online time follows the same rule: a value of 12 gives 12小时, and only the first two
        // characters are enlarged.
        span2.setSpan(new AbsoluteSizeSpan(48), 0, studySituationBean.getMY_ONLINE_TIME().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        duration.setText(span2, TextView.BufferType.SPANNABLE);
        // Time states use the grade mapping: codes 1 and 2 in the first color, code 3 in the
        // second.
        if (studySituationBean.getTIMESTATE().equals("1")) {
            durationIcon.setText(";");
            durationIcon.setTextColor(Color.parseColor("#64b5f6"));
            durationText.setText(studySituationBean.getTIMEAVGMSG());
            durationText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (studySituationBean.getTIMESTATE().equals("2")) {
            durationIcon.setText("8");
            durationIcon.setTextColor(Color.parseColor("#64b5f6"));
            durationText.setText(studySituationBean.getTIMEAVGMSG());
            durationText.setTextColor(Color.parseColor("#64b5f6"));
        } else if (studySituationBean.getTIMESTATE().equals("3")) {
            durationIcon.setText("=");
            durationIcon.setTextColor(Color.parseColor("#f85d34"));
            durationText.setText(studySituationBean.getTIMEAVGMSG());
            durationText.setTextColor(Color.parseColor("#f85d34"));
        }
    }

    /**
     * Left empty, so no progress indicator is shown while the summary loads.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Passes the message to the base class's general display helper.
        disPlayGeneralMsg(message);
    }

    /**
     * Empty, because the only request is made from initData.
     */
    @Override
    protected void loadData() {

    }

}
