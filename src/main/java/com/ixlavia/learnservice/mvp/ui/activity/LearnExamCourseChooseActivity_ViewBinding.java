/*
 * Binds the course-choose screen's views to the activity's fields through Butterknife and wires
 * the next button to the activity's onViewClicked. The constructor looks up each view by id in the
 * source view and casts it to the field's type, and unbind reverses that work. Binding must happen
 * before the activity touches these fields, and unbind may run only once.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnExamCourseChooseActivity_ViewBinding implements Unbinder {
    private LearnExamCourseChooseActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's btNext field has been
     * nulled.
     */
    private View btNextView;

    @UiThread
    public LearnExamCourseChooseActivity_ViewBinding(final LearnExamCourseChooseActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_topText, "field 'tvTopText'", TextView.class);
        target.againRecyclerView = Utils.findRequiredViewAsType(source, R.id.againRecyclerView, "field 'againRecyclerView'", RecyclerView.class);
        target.examChooseAgain = Utils.findRequiredViewAsType(source, R.id.exam_choose_again, "field 'examChooseAgain'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The button is fetched once as a plain View so the same instance can be cast for the
        // field and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        btNextView = view;
        // The debouncing listener drops repeat clicks that arrive too close together, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnExamCourseChooseActivity target = this.target;
        // A second unbind call lands here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvTopText = null;
        target.againRecyclerView = null;
        target.examChooseAgain = null;
        target.recyclerView = null;
        target.btNext = null;
        target.swipeRefresh = null;
        target.loading = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the
        // activity can be collected.
        btNextView.setOnClickListener(null);
        btNextView = null;
    }
}
