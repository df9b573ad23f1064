/*
 * Connects LearnStudyNoticeDetailActivity's title bar, title, content and loading layout fields to
 * its layout views, and releases them in unbind. Each lookup fails with the quoted field
 * description if the view is absent or of another type. unbind clears the target before the
 * fields, so a second call throws, and then nulls all four views.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnStudyNoticeDetailActivity_ViewBinding implements Unbinder {
  private LearnStudyNoticeDetailActivity target;

  @UiThread
  public LearnStudyNoticeDetailActivity_ViewBinding(LearnStudyNoticeDetailActivity target,
      View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnStudyNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields bound in the constructor are reset here, so a new bound view needs a line in
    // both places.
    target.mTitlebar = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLoadingLayout = null;
  }
}
