/*
 * Butter Knife binding for the score screen. The constructor looks up each view by id and assigns
 * it to the matching activity field, and this screen has no click bindings. unbind clears the
 * activity reference first, so a second call fails, and then nulls every field.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnScoreActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind call is detected.
   */
  private LearnScoreActivity target;

  @UiThread
  public LearnScoreActivity_ViewBinding(LearnScoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so the layout must contain
    // all ten views.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mTxtMajor = Utils.findRequiredViewAsType(source, R.id.txtMajor, "field 'mTxtMajor'", TextView.class);
    target.mTxtSchool = Utils.findRequiredViewAsType(source, R.id.txtSchool, "field 'mTxtSchool'", TextView.class);
    target.mTxtGet = Utils.findRequiredViewAsType(source, R.id.txtGet, "field 'mTxtGet'", TextView.class);
    target.mTxtAll = Utils.findRequiredViewAsType(source, R.id.txtAll, "field 'mTxtAll'", TextView.class);
    target.mTxtLowest = Utils.findRequiredViewAsType(source, R.id.txtLowest, "field 'mTxtLowest'", TextView.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'mLayoutContainer'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnScoreActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbinding; hideLoading checks
    // for this.
    target.mTitlebar = null;
    target.mTxtMajor = null;
    target.mTxtSchool = null;
    target.mTxtGet = null;
    target.mTxtAll = null;
    target.mTxtLowest = null;
    target.mLayoutContainer = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mLoadingLayout = null;
  }
}
