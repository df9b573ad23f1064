/*
 * Connects the views in StudyExamExplainActivity's layout to its annotated fields and routes
 * start-button clicks to onViewClicked. The constructor must run after the layout is inflated,
 * because each lookup in source is required and fails when the id is missing. unbind reverses
 * every assignment and detaches the click listener, and it may be called only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyExamExplainActivity_ViewBinding implements Unbinder {
    private StudyExamExplainActivity target;

    /**
     * The button is kept here so that unbind can still remove its listener after the activity's
     * field has been cleared.
     */
    private View startBtnView;

    @UiThread
    public StudyExamExplainActivity_ViewBinding(final StudyExamExplainActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.testingExplainContent = Utils.findRequiredViewAsType(source, R.id.testing_explain_content, "field 'testingExplainContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onViewClicked'");
        target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
        startBtnView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // starts the exam activity only once.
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
        StudyExamExplainActivity target = this.target;
        // A second unbind call throws rather than doing nothing, because the first call sets
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.testingExplainContent = null;
        target.startBtn = null;

        startBtnView.setOnClickListener(null);
        startBtnView = null;
    }
}
