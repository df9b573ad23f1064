/*
 * Binds the four views that SnsPostDetailActivity declares with @BindView. The constructor looks
 * each one up by id in the source view and assigns it to its field, and it throws if a view is
 * missing or has the wrong type. unbind nulls all four fields and may be called only once.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.ixlavia.community.widget.keyboard.EmoticonsKeyboard;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class SnsPostDetailActivity_ViewBinding implements Unbinder {
  private SnsPostDetailActivity target;

  @UiThread
  public SnsPostDetailActivity_ViewBinding(SnsPostDetailActivity target, View source) {
    this.target = target;

    // The strings passed along name the field in the error message when the lookup fails.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboard'", EmoticonsKeyboard.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnsPostDetailActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mKeyboard = null;
    target.mLoadingLayout = null;
  }
}
