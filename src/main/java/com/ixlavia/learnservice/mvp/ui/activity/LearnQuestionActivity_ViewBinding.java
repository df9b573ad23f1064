/*
 * Binds LearnQuestionActivity's title bar, list, refresh layout, loading layout and ask button
 * from the layout, and routes clicks on the ask button to onViewClicked. unbind clears every bound
 * field and detaches the click listener from the button saved in btnAskView.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnQuestionActivity_ViewBinding implements Unbinder {
  private LearnQuestionActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View btnAskView;

  @UiThread
  public LearnQuestionActivity_ViewBinding(final LearnQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // The button is looked up once as a plain View, so the click listener and the typed field
    // share one lookup; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onViewClicked'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
    btnAskView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so quick repeated taps trigger onViewClicked only once.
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
    LearnQuestionActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.loading = null;
    target.btnAsk = null;

    // Removing the listener stops a later click from calling into an activity whose fields are
    // already cleared.
    btnAskView.setOnClickListener(null);
    btnAskView = null;
  }
}
