/*
 * ButterKnife binding for SnsUserDetailActivity. The constructor looks up the twelve bound views
 * in source by id and assigns them to the activity's fields, with no click listeners. unbind nulls
 * every one of them and can succeed only once.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;

public class SnsUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SnsUserDetailActivity target;

  @UiThread
  public SnsUserDetailActivity_ViewBinding(SnsUserDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field description, when a view is missing or of
    // the wrong class. A layout lacking any of these ids therefore fails at bind time rather than
    // later.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mHeaderNick = Utils.findRequiredViewAsType(source, R.id.headerNick, "field 'mHeaderNick'", TextView.class);
    target.mHeaderFollowAount = Utils.findRequiredViewAsType(source, R.id.headerFollowAount, "field 'mHeaderFollowAount'", TextView.class);
    target.mHeaderFansCount = Utils.findRequiredViewAsType(source, R.id.headerFansCount, "field 'mHeaderFansCount'", TextView.class);
    // initToolbar later reassigns this field with findViewById for the same id.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mPagers = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'mPagers'", ViewPager.class);
    target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'mBtnFollow'", TextView.class);
    target.mBtnPrivateChat = Utils.findRequiredViewAsType(source, R.id.btnPrivateChat, "field 'mBtnPrivateChat'", TextView.class);
    target.mUserDetailBottomLayout = Utils.findRequiredViewAsType(source, R.id.userDetailBottomLayout, "field 'mUserDetailBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnsUserDetailActivity target = this.target;
    // Guards against a second unbind, since the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the destroyed layout; code that reads them after
    // unbind gets null.
    target.mCover = null;
    target.mAvatar = null;
    target.mHeaderNick = null;
    target.mHeaderFollowAount = null;
    target.mHeaderFansCount = null;
    target.mToolbar = null;
    target.mCollapsingToolbar = null;
    target.mTabs = null;
    target.mPagers = null;
    target.mBtnFollow = null;
    target.mBtnPrivateChat = null;
    target.mUserDetailBottomLayout = null;
  }
}
