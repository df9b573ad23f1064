/*
 * Connects the view fields of IMChatRecordSelectTeacherActivity to the views in its layout and
 * later releases them. The constructor finds four views by id in source, checks their types and
 * assigns them; unbind sets the same fields back to null and drops the activity reference.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class IMChatRecordSelectTeacherActivity_ViewBinding implements Unbinder {
  private IMChatRecordSelectTeacherActivity target;

  @UiThread
  public IMChatRecordSelectTeacherActivity_ViewBinding(IMChatRecordSelectTeacherActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name appears in that failure.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'mTxtHint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMChatRecordSelectTeacherActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtHint = null;
    target.mRecyclerView = null;
    target.mLoading = null;
  }
}
