/*
 * Binds the submit screen's title bar, three summary text views and next button to its fields
 * through Butterknife, and routes button clicks to onViewClicked. The constructor must run before
 * the activity reads these fields. unbind nulls them, detaches the click listener and can run only
 * once.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamCourseSubmitActivity_ViewBinding implements Unbinder {
    private LearnExamCourseSubmitActivity target;

    /**
     * Holds the button so its listener can be removed in unbind.
     */
    private View btNextView;

    @UiThread
    public LearnExamCourseSubmitActivity_ViewBinding(final LearnExamCourseSubmitActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.examCourseNames = Utils.findRequiredViewAsType(source, R.id.examCourse_names, "field 'examCourseNames'", TextView.class);
        target.examCourseExamStyle = Utils.findRequiredViewAsType(source, R.id.examCourse_examStyle, "field 'examCourseExamStyle'", TextView.class);
        target.examCourseExamFee = Utils.findRequiredViewAsType(source, R.id.examCourse_examFee, "field 'examCourseExamFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        btNextView = view;
        // The debouncing listener ignores a click that follows too soon after another, so a double
        // tap does not call onViewClicked, and so submit, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnExamCourseSubmitActivity target = this.target;
        // Throws when unbind runs again, after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.examCourseNames = null;
        target.examCourseExamStyle = null;
        target.examCourseExamFee = null;
        target.btNext = null;

        // Detaching the listener drops its hold on the activity.
        btNextView.setOnClickListener(null);
        btNextView = null;
    }
}
