/*
 * Confirmation screen shown after an exam enrollment is submitted. The title bar's action 2 and
 * the browse-course button run the same steps: post LearnAppointmentSuccessEvent with the tag
 * "LearnAppointmentSuccess" on the default EventBus, call AppManager's b with three earlier
 * screens' classes, then finish. Subscribers get the event before this screen closes.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.mvp.ui.event.LearnAppointmentSuccessEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

public class LearnExamEnrollResultActivity extends BaseActivity {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.bt_browseCourse)
    Button btBrowseCourse;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_result;
    }

    /**
     * No injection happens; this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("提交报考");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    // Only subscribers registered for this exact tag receive the event. The same
                    // three b calls follow in onViewClicked, so a change here has to be made in
                    // both places.
                    EventBus.getDefault().post(new LearnAppointmentSuccessEvent(), "LearnAppointmentSuccess");
                    AppManager.getAppManager().b(LearnExamCourseSubmitActivity.class);
                    AppManager.getAppManager().b(LearnExamSchoolModifyActivity.class);
                    AppManager.getAppManager().b(LearnExamCourseChooseActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * The generated binding calls this through a debouncing click listener.
     */
    @OnClick(R2.id.bt_browseCourse)
    public void onViewClicked() {
        EventBus.getDefault().post(new LearnAppointmentSuccessEvent(), "LearnAppointmentSuccess");
        AppManager.getAppManager().b(LearnExamCourseSubmitActivity.class);
        AppManager.getAppManager().b(LearnExamSchoolModifyActivity.class);
        AppManager.getAppManager().b(LearnExamCourseChooseActivity.class);
        finish();
    }
}
