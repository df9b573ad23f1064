/*
 * Looks up the two views of SnsUserPhotoAlbumFragment in its inflated layout, assigns them to the
 * fragment's fields, and clears those fields again on unbind.
 */
package com.ixlavia.community.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;

import ezy.ui.layout.LoadingLayout;

public class SnsUserPhotoAlbumFragment_ViewBinding implements Unbinder {
  private SnsUserPhotoAlbumFragment target;

  @UiThread
  public SnsUserPhotoAlbumFragment_ViewBinding(SnsUserPhotoAlbumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnsUserPhotoAlbumFragment target = this.target;
    // Allowed only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is detected.
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingLayout = null;
  }
}
