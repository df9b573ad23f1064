/*
 * Shows a course result summary with a study score, an exam score, their weight percentages and a
 * total, plus a close icon and a confirm button. The caller passes the values to setCourseScore,
 * sets a click listener, then shows the dialog. onCreateView inflates the layout and looks up the
 * views. setUiBeforShow wires the buttons and writes the values, with fallbacks for empty ones.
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

public class CoursePassDialog extends BaseDialog<CoursePassDialog> {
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
     * Plain strings stored by setCourseScore and read only in setUiBeforShow, so they must be set
     * before show; none of them is parsed.
     */
    private String mStudyScore;
    private String mStudyRatio;
    private String mExamScore;
    private String mExamRatio;
    private String mTotalScore;

    public CoursePassDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.dialog_course_pass, null);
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
        // Confirm leaves the dialog open and only calls the listener, if one is set.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickLister != null) {
                    dialogClickLister.onClickLister();
                }
            }
        });
        // Empty ratios are replaced in the fields themselves, so a later show also sees "0".
        if (TextUtils.isEmpty(mStudyRatio)) {
            mStudyRatio = "0";
        }
        if (TextUtils.isEmpty(mExamRatio)) {
            mExamRatio = "0";
        }
        // The percent sign is added to the argument, not to the pattern, so it prints literally: a
        // ratio of "40" gives 学习成绩(40%), and an empty one gives 学习成绩(0%).
        mTvStudyRatio.setText(String.format("学习成绩(%s)", mStudyRatio + "%"));
        mTvExamRatio.setText(String.format("考试成绩(%s)", mExamRatio + "%"));
        mTvStudyScore.setText(TextUtils.isEmpty(mStudyScore) ? "0" : mStudyScore);
        mTvExamScore.setText(TextUtils.isEmpty(mExamScore) ? "0" : mExamScore);
        // Unlike the two scores, the total has no fallback, so a null or empty total leaves the
        // view blank.
        mTvTotalScore.setText(mTotalScore);
    }

    public interface DialogClickLister {
        void onClickLister();
    }
}
