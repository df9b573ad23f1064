/*
 * Connects LiveVodAnswerFragment's vodQa field to the vod_qa view in a given root, and nulls it on
 * unbind.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.live.R;
import com.ixlavia.live.widget.LiveVodQaView;

public class LiveVodAnswerFragment_ViewBinding implements Unbinder {
  private LiveVodAnswerFragment target;

  @UiThread
  public LiveVodAnswerFragment_ViewBinding(LiveVodAnswerFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if vod_qa is missing or is not a LiveVodQaView; the quoted
    // field name is used in that message.
    target.vodQa = Utils.findRequiredViewAsType(source, R.id.vod_qa, "field 'vodQa'", LiveVodQaView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVodAnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before the fragment is touched again.
    this.target = null;

    target.vodQa = null;
  }
}
