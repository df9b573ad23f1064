/*
 * Connects SchoolWorkFragment to its inflated layout: plain fields are looked up by id and class,
 * and seven clickable views get debouncing listeners that all forward to the fragment's single
 * onClick(View). Two of those clickable views are also stored in fragment fields, while five are
 * bound for clicks only. The clickable views are remembered in this object's own fields so that
 * unbind can detach their listeners after nulling the fragment's fields. unbind may run once per
 * binding.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class SchoolWorkFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private SchoolWorkFragment target;

    /**
     * Kept only so unbind can remove the listener; otherwise the view would keep a listener that
     * captures the fragment after unbinding.
     */
    private View allCourseView;
    private View switchView;
    private View diploma0View;
    private View diplomaView;
    private View textbookView;
    private View discussView;
    private View lookExamView;

    @UiThread
    public SchoolWorkFragment_ViewBinding(final SchoolWorkFragment target, View source) {
        this.target = target;

        // Reused for every clickable view in turn; each one's reference is copied into its own
        // field before the variable is overwritten.
        View view;
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
        target.mCourseList = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'mCourseList'", RecyclerView.class);
        target.mServiceGrid = Utils.findRequiredViewAsType(source, R.id.service_grid, "field 'mServiceGrid'", RecyclerView.class);
        target.mTvActiveWeek = Utils.findRequiredViewAsType(source, R.id.tv_active_week, "field 'mTvActiveWeek'", TextView.class);
        target.mTvActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_active_date, "field 'mTvActiveDate'", TextView.class);
        target.mSchoolWorkActiveList = Utils.findRequiredViewAsType(source, R.id.school_work_active_list, "field 'mSchoolWorkActiveList'", RecyclerView.class);
        target.mClassmateList = Utils.findRequiredViewAsType(source, R.id.classmate_list, "field 'mClassmateList'", RecyclerView.class);
        target.mServicesCover = Utils.findRequiredViewAsType(source, R.id.services_cover, "field 'mServicesCover'", ImageView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mObserverNestedScrollView = Utils.findRequiredViewAsType(source, R.id.observer_scroll, "field 'mObserverNestedScrollView'", NestedScrollView.class);
        // findRequiredView is used here instead of findRequiredViewAsType because the view is
        // needed both as a plain View for the listener and, after castView checks its class, as
        // the TextView field.
        view = Utils.findRequiredView(source, R.id.txt_all_course, "field 'mTxtAllCourse' and method 'onClick'");
        target.mTxtAllCourse = Utils.castView(view, R.id.txt_all_course, "field 'mTxtAllCourse'", TextView.class);
        allCourseView = view;
        // DebouncingOnClickListener ignores a click that arrives before its flag is reset on the
        // main thread, and that flag is shared by all such listeners, so a fast second tap on any
        // bound view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onClick, so the fragment has to tell the views
                // apart by p0's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_switch, "field 'mImgSwitch' and method 'onClick'");
        target.mImgSwitch = Utils.castView(view, R.id.img_switch, "field 'mImgSwitch'", ImageView.class);
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLayoutOrgan = Utils.findRequiredViewAsType(source, R.id.layout_organ, "field 'mLayoutOrgan'", LinearLayout.class);
        target.mLayoutSchoolWork0 = Utils.findRequiredViewAsType(source, R.id.rl_school_work_0, "field 'mLayoutSchoolWork0'", RelativeLayout.class);
        // Bound for the click only, with no fragment field; the description string names just the
        // method for the missing-view error.
        view = Utils.findRequiredView(source, R.id.show_diploma0, "method 'onClick'");
        diploma0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_diploma, "method 'onClick'");
        diplomaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_textbook, "method 'onClick'");
        textbookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_discuss, "method 'onClick'");
        discussView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lookExam, "method 'onClick'");
        lookExamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes a second call throw before any field is touched.
        SchoolWorkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the destroyed layout while
        // the fragment instance itself may live on.
        target.loading = null;
        target.mTvCourseName = null;
        target.mCourseList = null;
        target.mServiceGrid = null;
        target.mTvActiveWeek = null;
        target.mTvActiveDate = null;
        target.mSchoolWorkActiveList = null;
        target.mClassmateList = null;
        target.mServicesCover = null;
        target.mSwipeRefreshLayout = null;
        target.mObserverNestedScrollView = null;
        target.mTxtAllCourse = null;
        target.mImgSwitch = null;
        target.mLayoutOrgan = null;
        target.mLayoutSchoolWork0 = null;

        // Removing the listener breaks the link from the view to the anonymous listener that
        // captures target; the stored view is then forgotten as well.
        allCourseView.setOnClickListener(null);
        allCourseView = null;
        switchView.setOnClickListener(null);
        switchView = null;
        diploma0View.setOnClickListener(null);
        diploma0View = null;
        diplomaView.setOnClickListener(null);
        diplomaView = null;
        textbookView.setOnClickListener(null);
        textbookView = null;
        discussView.setOnClickListener(null);
        discussView = null;
        lookExamView.setOnClickListener(null);
        lookExamView = null;
    }
}
