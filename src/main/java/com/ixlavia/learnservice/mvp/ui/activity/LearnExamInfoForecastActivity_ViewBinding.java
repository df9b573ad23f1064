/*
 * Binds LearnExamInfoForecastActivity's fifteen annotated fields to the views inside a given root,
 * and clears all of them again in unbind.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamInfoForecastActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null marks the binding as released.
     */
    private LearnExamInfoForecastActivity target;

    @UiThread
    public LearnExamInfoForecastActivity_ViewBinding(LearnExamInfoForecastActivity target, View source) {
        this.target = target;

        // Typed lookups check that each view exists and is of the field's class; changing either
        // in the layout breaks this screen when binding runs.
        target.titleBar = Utils.findRequiredViewAsType(source, com.ixlavia.learnservice.R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tvScoreType = Utils.findRequiredViewAsType(source, R.id.tv_scoreType, "field 'tvScoreType'", TextView.class);
        target.llScoreType = Utils.findRequiredViewAsType(source, com.ixlavia.learnservice.R.id.ll_scoreType, "field 'llScoreType'", LinearLayout.class);
        target.txtExamScorePercent = Utils.findRequiredViewAsType(source, R.id.txt_examScorePercent, "field 'txtExamScorePercent'", TextView.class);
        target.txtExamScore = Utils.findRequiredViewAsType(source, R.id.txt_examScore, "field 'txtExamScore'", TextView.class);
        target.txtExamScore1Percent = Utils.findRequiredViewAsType(source, R.id.txt_examScore1Percent, "field 'txtExamScore1Percent'", TextView.class);
        target.txtExamScore1 = Utils.findRequiredViewAsType(source, R.id.txt_examScore1, "field 'txtExamScore1'", TextView.class);
        target.tvTeacherPhoto = Utils.findRequiredViewAsType(source, R.id.tv_teacherPhoto, "field 'tvTeacherPhoto'", ImageView.class);
        target.tvTeacherAdviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_teacherAdviceTitle, "field 'tvTeacherAdviceTitle'", TextView.class);
        target.tvTeacherAdviceText = Utils.findRequiredViewAsType(source, R.id.tv_teacherAdviceText, "field 'tvTeacherAdviceText'", TextView.class);
        target.tvTeacherAdviceContent = Utils.findRequiredViewAsType(source, R.id.tv_teacherAdviceContent, "field 'tvTeacherAdviceContent'", TextView.class);
        // The four bar views are declared as plain View, so they only need to exist, but
        // fillScoreBars casts their layout params to LinearLayout.LayoutParams, which requires a
        // LinearLayout parent.
        target.vExamScorePercent = Utils.findRequiredView(source, R.id.v_examScorePercent, "field 'vExamScorePercent'");
        target.vSubExamScorePercent = Utils.findRequiredView(source, R.id.v_subExamScorePercent, "field 'vSubExamScorePercent'");
        target.vExamScore = Utils.findRequiredView(source, R.id.v_examScore, "field 'vExamScore'");
        target.vSubExamScore = Utils.findRequiredView(source, R.id.v_subExamScore, "field 'vSubExamScore'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnExamInfoForecastActivity target = this.target;
        // A second unbind call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once unbinding is done.
        target.titleBar = null;
        target.tvScoreType = null;
        target.llScoreType = null;
        target.txtExamScorePercent = null;
        target.txtExamScore = null;
        target.txtExamScore1Percent = null;
        target.txtExamScore1 = null;
        target.tvTeacherPhoto = null;
        target.tvTeacherAdviceTitle = null;
        target.tvTeacherAdviceText = null;
        target.tvTeacherAdviceContent = null;
        target.vExamScorePercent = null;
        target.vSubExamScorePercent = null;
        target.vExamScore = null;
        target.vSubExamScore = null;
    }
}
