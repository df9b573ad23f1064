/*
 * Butter Knife binding that looks up eleven views of SnsWeiboDetailActivity by id in the source
 * view and stores them, cast to their types, in the activity's fields. unbind sets the same fields
 * back to null and refuses a second call. Only one unbind per binding is allowed, and the activity
 * must not use these fields after it.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.ixlavia.community.widget.keyboard.EmoticonsKeyboard;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class SnsWeiboDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SnsWeiboDetailActivity target;

  @UiThread
  public SnsWeiboDetailActivity_ViewBinding(SnsWeiboDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error, so a layout change that drops
    // or retypes a view fails here at bind time.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", FrameLayout.class);
    target.mRecyclerViewDigg = Utils.findRequiredViewAsType(source, R.id.recyclerViewDigg, "field 'mRecyclerViewDigg'", RecyclerView.class);
    target.mTxtDiggCount = Utils.findRequiredViewAsType(source, R.id.txtDiggCount, "field 'mTxtDiggCount'", TextView.class);
    target.mLayoutDigg = Utils.findRequiredViewAsType(source, R.id.layoutDigg, "field 'mLayoutDigg'", LinearLayout.class);
    target.mTxtCommentTitle = Utils.findRequiredViewAsType(source, R.id.txtCommentTitle, "field 'mTxtCommentTitle'", TextView.class);
    target.mRecyclerViewDiggComment = Utils.findRequiredViewAsType(source, R.id.recyclerViewDiggComment, "field 'mRecyclerViewDiggComment'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboard'", EmoticonsKeyboard.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mLayoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'mLayoutAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so any
    // later unbind hits the exception below.
    SnsWeiboDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's view tree be released even while this binding
    // object is still referenced.
    target.mTitlebar = null;
    target.mLayoutContent = null;
    target.mRecyclerViewDigg = null;
    target.mTxtDiggCount = null;
    target.mLayoutDigg = null;
    target.mTxtCommentTitle = null;
    target.mRecyclerViewDiggComment = null;
    target.mScroll = null;
    target.mKeyboard = null;
    target.mLoadingLayout = null;
    target.mLayoutAll = null;
  }
}
