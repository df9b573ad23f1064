/*
 * Binds the seven view fields of LearnExamSchoolChooseActivity from a source view and sends taps
 * on the area row to onViewClicked through a debouncing listener. The area row is found once, cast
 * for the rlArea field and kept in rlAreaView so that unbind can detach its listener. unbind
 * clears the target first, so a second call throws; it then nulls every field and removes the
 * click listener.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnExamSchoolChooseActivity_ViewBinding implements Unbinder {
  private LearnExamSchoolChooseActivity target;

  private View rlAreaView;

  @UiThread
  public LearnExamSchoolChooseActivity_ViewBinding(final LearnExamSchoolChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvExamSchoolChoosed = Utils.findRequiredViewAsType(source, R.id.tv_examSchoolChoosed, "field 'tvExamSchoolChoosed'", TextView.class);
    // Looked up as a plain View first because the same instance serves both the rlArea field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnExamSchoolChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvArea = null;
    target.tvExamSchoolChoosed = null;
    target.rlArea = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.loading = null;

    // The anonymous listener captures the activity, so removing it here stops the area row from
    // keeping that activity referenced after unbind.
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
  }
}
