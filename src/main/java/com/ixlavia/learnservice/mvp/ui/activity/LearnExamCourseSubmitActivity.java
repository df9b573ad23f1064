/*
 * Shows the summary of an exam registration and sends it. initData takes the batch code and the
 * list of chosen courses from the intent, and showExamSummary fills the views with the course
 * names, the count per exam type and the fee still due. Clicking next joins the record and plan
 * ids and hands them to the injected presenter. The presenter answers through showAppointment,
 * which opens either the result screen or the pay screen with the payment link.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnExamCourseSubmitComponent;
import com.ixlavia.learnservice.mvp.contract.AppointmentContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamAppointmentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnMakeAppointmentBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamCourseSubmitPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LearnExamCourseSubmitActivity extends BaseActivity<LearnExamCourseSubmitPresenter> implements AppointmentContract.AppointmentView {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.examCourse_names)
    TextView examCourseNames;
    @BindView(R2.id.examCourse_examStyle)
    TextView examCourseExamStyle;
    @BindView(R2.id.examCourse_examFee)
    TextView examCourseExamFee;
    @BindView(R2.id.bt_next)
    Button btNext;
    /**
     * Parcelable list passed in under "appointmentCourses"; it is null when the intent had no
     * extras.
     */
    private List<LearnExamAppointmentBean> appointments;
    private String examBatchCode;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view, which fills mPresenter
        // before submitAppointment uses it.
        DaggerLearnExamCourseSubmitComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_course_submit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            examBatchCode = getIntent().getExtras().getString("examBatchCode");
            appointments = getIntent().getExtras().getParcelableArrayList("appointmentCourses");
        }
        showExamSummary();
    }

    private void showExamSummary() {
        titleBar.getCenterTextView().setText("提交报考");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String content) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });
        String names = "";
        String styles = "";
        // Counts courses per type name; a HashMap keeps no set order, so the type lines may appear
        // in any order.
        HashMap<String, Integer> map = new HashMap<>();
        if (appointments != null) {
            double money = 0;
            for (int i = 0; i < appointments.size(); i++) {
                LearnExamAppointmentBean learnExamAppointmentBean = appointments.get(i);

                // Only courses whose pay state is "0" add their price. For example, prices "30"
                // (state "0") and "20" (state "1") give money 30.0, and the fee shows "￥30.0".
                if ("0".equals(learnExamAppointmentBean.getPayState())) {
                    money += Double.valueOf(learnExamAppointmentBean.getPrice());
                }
                // Names are joined with newlines, one course per line, with no leading newline.
                if (TextUtils.isEmpty(names)) {
                    names = learnExamAppointmentBean.getCourseName();
                } else {
                    names += "\n" + learnExamAppointmentBean.getCourseName();
                }
                String typeName = learnExamAppointmentBean.getTypeName();
                if (!map.containsKey(typeName)) {
                    map.put(typeName, 1);
                } else {
                    map.put(typeName, map.get(typeName) + 1);
                }
            }
            Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Integer> entry = iterator.next();
                // Each type becomes "\n" + name + tab + count; for example, types A, B, A give the
                // lines "A\t2" and "B\t1".
                styles += "\n" + entry.getKey() + "\t" + entry.getValue();
            }
            // Drops the newline in front of the first type line.
            styles = styles.substring(1);
            examCourseNames.setText(names);
            examCourseExamStyle.setText(styles);
            // When nothing is due, a fixed no-fee text replaces the amount.
            if (money > 0) {
                examCourseExamFee.setText("￥" + money);
            } else {
                examCourseExamFee.setText("无需费用");
            }

        }
    }

    @OnClick(R2.id.bt_next)
    public void onViewClicked() {
        submitAppointment();
    }

    private void submitAppointment() {
        String recIds = "";
        String examPlanIds = "";
        // Builds two comma-separated lists and skips empty ids. For example, record ids "r1", "",
        // "r3" give "r1,r3", so the two lists need not have the same length or line up.
        for (int i = 0; i < appointments.size(); i++) {
            LearnExamAppointmentBean bean = appointments.get(i);
            if (!TextUtils.isEmpty(bean.getRecId())) {
                if (TextUtils.isEmpty(recIds)) {
                    recIds = bean.getRecId();
                } else {
                    recIds += "," + bean.getRecId();
                }
            }
            if (!TextUtils.isEmpty(bean.getExamPlanId())) {
                if (TextUtils.isEmpty(examPlanIds)) {
                    examPlanIds = bean.getExamPlanId();
                } else {
                    examPlanIds += "," + bean.getExamPlanId();
                }
            }
        }
        // The presenter sends the request, and the reply comes back through showAppointment.
        if (mPresenter != null) {
            mPresenter.submitAppointment(AppConstants.userId, examBatchCode, recIds, examPlanIds);
        }

    }

    @Override
    public void showAppointment(LearnMakeAppointmentBean learnMakeAppointmentBean) {
        if (learnMakeAppointmentBean != null) {
            String result = learnMakeAppointmentBean.getResult();
            String payUrl = learnMakeAppointmentBean.getPayUrl();
            // A result of "1" or a missing pay link counts as done and goes to the result screen.
            // Otherwise the link is passed under "url", the extra that LearnExamCoursePayActivity
            // reads.
            if ("1".equals(result) || TextUtils.isEmpty(payUrl)) {
                ArmsUtils.startActivity(LearnExamEnrollResultActivity.class);
            } else {
                Intent intent = new Intent(LearnExamCourseSubmitActivity.this, LearnExamCoursePayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", payUrl);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }
        }
    }

    /**
     * Loading and message calls from the presenter go to BaseActivity's dialog and message
     * helpers.
     */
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
}
