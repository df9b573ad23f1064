/*
 * Binds the five views of IMGroupFileActivity from the inflated layout into its fields, and clears
 * them again on unbind. The constructor must run before the activity touches any of those fields,
 * and unbind may be called only once per binding.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class IMGroupFileActivity_ViewBinding implements Unbinder {
  private IMGroupFileActivity target;

  @UiThread
  public IMGroupFileActivity_ViewBinding(IMGroupFileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout and the field types must agree.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mEdtSearch'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'mTxtSearch'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMGroupFileActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.mTitleBar = null;
    target.mEdtSearch = null;
    target.mTxtSearch = null;
    target.mRecyclerView = null;
    target.mLoading = null;
  }
}
