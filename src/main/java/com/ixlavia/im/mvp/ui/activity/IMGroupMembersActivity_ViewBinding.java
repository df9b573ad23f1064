/*
 * Binds the title bar, list, loading layout and side bar of IMGroupMembersActivity into its fields
 * from the inflated view, and clears those four fields on unbind. Each lookup throws if its id is
 * absent or the view has another type, so the layout and the field types must match.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.SideBar;
import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class IMGroupMembersActivity_ViewBinding implements Unbinder {
  private IMGroupMembersActivity target;

  @UiThread
  public IMGroupMembersActivity_ViewBinding(IMGroupMembersActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMGroupMembersActivity target = this.target;
    // unbind works once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any callback that still touches them
    // gets a NullPointerException.
    target.titleBar = null;
    target.recyclerView = null;
    target.loading = null;
    target.sidrbar = null;
  }
}
