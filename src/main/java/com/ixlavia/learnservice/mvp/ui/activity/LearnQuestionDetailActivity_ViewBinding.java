/*
 * Butter Knife binding for the question detail screen. The constructor finds each bound view by
 * id, stores it in the activity's fields and attaches debounced click listeners on the unsolve and
 * solve buttons, and both of those listeners forward to onViewClicked. unbind reverses every step
 * and can run only once.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnQuestionDetailActivity_ViewBinding implements Unbinder {
  private LearnQuestionDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener without another lookup.
   */
  private View unsolveView;

  private View solveView;

  @UiThread
  public LearnQuestionDetailActivity_ViewBinding(final LearnQuestionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.unsolve, "field 'unsolve' and method 'onViewClicked'");
    target.unsolve = Utils.castView(view, R.id.unsolve, "field 'unsolve'", TextView.class);
    unsolveView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.solve, "field 'solve' and method 'onViewClicked'");
    target.solve = Utils.castView(view, R.id.solve, "field 'solve'", TextView.class);
    solveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlSolve = Utils.findRequiredViewAsType(source, R.id.ll_solve, "field 'mLlSolve'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnQuestionDetailActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.unsolve = null;
    target.solve = null;
    target.mLlSolve = null;
    target.loading = null;

    // Listeners are cleared so that the views no longer hold references to the activity.
    unsolveView.setOnClickListener(null);
    unsolveView = null;
    solveView.setOnClickListener(null);
    solveView = null;
  }
}
