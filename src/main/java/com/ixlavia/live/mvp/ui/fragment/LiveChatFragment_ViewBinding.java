/*
 * Connects LiveChatFragment's liveChatView field to the liveChatView view in a given root, and
 * resets that field on unbind.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.live.R;
import com.ixlavia.live.widget.LiveChatView;

public class LiveChatFragment_ViewBinding implements Unbinder {
    private LiveChatFragment target;

    @UiThread
    public LiveChatFragment_ViewBinding(LiveChatFragment target, View source) {
        this.target = target;
        // Throws IllegalStateException when the view is absent or has a type other than
        // LiveChatView; the quoted field name is used in that message.
        target.liveChatView = Utils.findRequiredViewAsType(source, R.id.liveChatView, "field 'liveChatView'", LiveChatView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveChatFragment target = this.target;
        // Clearing target first makes a repeated unbind throw instead of writing to the fragment a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.liveChatView = null;
    }
}
