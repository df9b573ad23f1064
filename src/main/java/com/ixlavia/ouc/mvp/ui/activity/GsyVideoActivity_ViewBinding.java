/*
 * Binds the single player view of GsyVideoActivity on construction and clears it in unbind, which
 * throws if called a second time.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GsyVideoPlayerStandard;
import com.ixlavia.ouc.R;

public class GsyVideoActivity_ViewBinding implements Unbinder {
  private GsyVideoActivity target;

  @UiThread
  public GsyVideoActivity_ViewBinding(GsyVideoActivity target, View source) {
    this.target = target;

    // Lookup fails if the layout lacks this id or the view is not a GsyVideoPlayerStandard.
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.gsyVideoPlayer, "field 'gsyVideoPlayer'", GsyVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GsyVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsyVideoPlayer = null;
  }
}
