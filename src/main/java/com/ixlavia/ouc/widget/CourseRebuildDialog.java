/*
 * Shows the same kind of score summary from the rebuild layout: study and exam scores with their
 * weight percentages, a total, a close icon and a confirm button. Values come in through
 * setCourseScore and are applied in setUiBeforShow, after onCreateView has looked up the views.
 * Empty values fall back to "0", except the total.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class CourseRebuildDialog extends BaseDialog<CourseRebuildDialog> {
    private Context context;
    private DialogClickLister dialogClickLister;
    private ImageView mClose;
    private Button mConfirm;
    private TextView mTvStudyScore;
    private TextView mTvExamScore;
    private TextView mTvStudyRatio;
    private TextView mTvExamRatio;
    private TextView mTvTotalScore;
    /**
     * Kept as given until setUiBeforShow formats them, so setCourseScore must run before show.
     */
    private String mStudyScore;
    private String mStudyRatio;
    private String mExamScore;
    private String mExamRatio;
    private String mTotalScore;

    public CourseRebuildDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.dialog_course_rebuild, null);
        mTvStudyScore = view.findViewById(R.id.study_score);
        mTvExamScore = view.findViewById(R.id.exam_score);
        mTvStudyRatio = view.findViewById(R.id.study_ratio);
        mTvExamRatio = view.findViewById(R.id.exam_ratio);
        mTvTotalScore = view.findViewById(R.id.total_score);
        mConfirm = view.findViewById(R.id.confirm);
        mClose = view.findViewById(R.id.close);
        return view;
    }

    public void setCourseScore(String studyScore, String studyRatio, String examScore, String examRatio, String totalScore) {
        mStudyScore = studyScore;
        mStudyRatio = studyRatio;
        mExamScore = examScore;
        mExamRatio = examRatio;
        mTotalScore = totalScore;
    }

    public void setDialogClickLister(DialogClickLister dialogClickLister) {
        this.dialogClickLister = dialogClickLister;
    }

    @Override
    public void setUiBeforShow() {
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm does not dismiss; it only forwards to the listener, if one is set.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickLister != null) {
                    dialogClickLister.onClickLister();
                }
            }
        });
        // The "0" defaults are written back into the fields, so they persist across repeated
        // shows.
        if (TextUtils.isEmpty(mStudyRatio)) {
            mStudyRatio = "0";
        }
        if (TextUtils.isEmpty(mExamRatio)) {
            mExamRatio = "0";
        }
        // The percent is concatenated onto the value before formatting, so "25" shows as 学习成绩(25%)
        // and needs no %% escape.
        mTvStudyRatio.setText(String.format("学习成绩(%s)", mStudyRatio + "%"));
        mTvExamRatio.setText(String.format("考试成绩(%s)", mExamRatio + "%"));
        mTvStudyScore.setText(TextUtils.isEmpty(mStudyScore) ? "0" : mStudyScore);
        mTvExamScore.setText(TextUtils.isEmpty(mExamScore) ? "0" : mExamScore);
        // The total gets no "0" fallback; null or empty shows nothing.
        mTvTotalScore.setText(mTotalScore);
    }

    public interface DialogClickLister {
        void onClickLister();
    }
}
