/*
 * Binds SnsWeibaDetailActivity's annotated fields to views found in the layout. It routes clicks
 * on publish, txtFollow and txtPlay through debouncing listeners to the activity's two
 * onViewClicked overloads. It keeps the clickable views so unbind can detach their listeners and
 * null the activity's fields.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.ixlavia.community.widget.FloatingView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class SnsWeibaDetailActivity_ViewBinding implements Unbinder {
  private SnsWeibaDetailActivity target;

  private View publishView;

  private View txtFollowView;

  private View txtPlayView;

  @UiThread
  public SnsWeibaDetailActivity_ViewBinding(final SnsWeibaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'mPublish' and method 'onViewClicked'");
    target.mPublish = Utils.castView(view, R.id.publish, "field 'mPublish'", FloatingView.class);
    publishView = view;
    // publish goes to the no-argument onViewClicked. txtFollow and txtPlay both go to the View
    // overload, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.txtFollow, "field 'mTxtFollow' and method 'onViewClicked'");
    target.mTxtFollow = Utils.castView(view, R.id.txtFollow, "field 'mTxtFollow'", TextView.class);
    txtFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPlay, "field 'mTxtPlay' and method 'onViewClicked'");
    target.mTxtPlay = Utils.castView(view, R.id.txtPlay, "field 'mTxtPlay'", TextView.class);
    txtPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", LinearLayout.class);
  }

  /**
   * A second call throws because target is cleared on the first. Listeners are removed so the
   * stored views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SnsWeibaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPublish = null;
    target.mTitlebar = null;
    target.mLoadingLayout = null;
    target.mTxtFollow = null;
    target.mTxtPlay = null;
    target.mLayoutBottom = null;

    publishView.setOnClickListener(null);
    publishView = null;
    txtFollowView.setOnClickListener(null);
    txtFollowView = null;
    txtPlayView.setOnClickListener(null);
    txtPlayView = null;
  }
}
