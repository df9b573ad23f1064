/*
 * Binds LiveActiveActivity's seven views from the given view tree and routes clicks on the ranking
 * view to onViewClicked; unbind reverses both.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public class LiveActiveActivity_ViewBinding implements Unbinder {
  private LiveActiveActivity target;

  /**
   * This field keeps the ranking view so unbind can detach its click listener after the target's
   * ranking field has been nulled.
   */
  private View rankingView;

  @UiThread
  public LiveActiveActivity_ViewBinding(final LiveActiveActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", CircleImageView.class);
    target.liveTotal = Utils.findRequiredViewAsType(source, R.id.liveTotal, "field 'liveTotal'", TextView.class);
    // The ranking view is looked up untyped first, so one reference serves the typed field, the
    // listener and rankingView.
    view = Utils.findRequiredView(source, R.id.ranking, "field 'ranking' and method 'onViewClicked'");
    target.ranking = Utils.castView(view, R.id.ranking, "field 'ranking'", TextView.class);
    rankingView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling onViewClicked. It
    // uses the final target parameter, not the field that unbind nulls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.activeRecycler = Utils.findRequiredViewAsType(source, R.id.activeRecycler, "field 'activeRecycler'", RecyclerView.class);
    target.liveRecycler = Utils.findRequiredViewAsType(source, R.id.liveRecycler, "field 'liveRecycler'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActiveActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.userImage = null;
    target.liveTotal = null;
    target.ranking = null;
    target.activeRecycler = null;
    target.liveRecycler = null;
    target.loading = null;

    // Removing the listener drops the view's reference to the activity that the anonymous listener
    // holds.
    rankingView.setOnClickListener(null);
    rankingView = null;
  }
}
