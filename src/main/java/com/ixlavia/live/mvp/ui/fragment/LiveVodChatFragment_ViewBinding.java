/*
 * Connects LiveVodChatFragment to its layout: the constructor finds the vod_chat view in the
 * source view and stores it in the fragment's vodChat field, and unbind clears that field and the
 * stored target.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.live.R;
import com.ixlavia.live.widget.LiveVodChatView;

public class LiveVodChatFragment_ViewBinding implements Unbinder {
  private LiveVodChatFragment target;

  @UiThread
  public LiveVodChatFragment_ViewBinding(LiveVodChatFragment target, View source) {
    this.target = target;

    target.vodChat = Utils.findRequiredViewAsType(source, R.id.vod_chat, "field 'vodChat'", LiveVodChatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVodChatFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vodChat = null;
  }
}
