/*
 * Connects LiveVodDocFragment to its layout: the constructor finds the voc_content LinearLayout in
 * the source view and stores it in vocContent, and unbind clears that field and the stored target.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.live.R;

public class LiveVodDocFragment_ViewBinding implements Unbinder {
  private LiveVodDocFragment target;

  @UiThread
  public LiveVodDocFragment_ViewBinding(LiveVodDocFragment target, View source) {
    this.target = target;

    target.vocContent = Utils.findRequiredViewAsType(source, R.id.voc_content, "field 'vocContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVodDocFragment target = this.target;
    // Calling unbind twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vocContent = null;
  }
}
