/*
 * Chat variant of the paged list view, supplying a LiveVodChatAdapter and the shared empty and end
 * layouts. Its init also sets up LiveActivityHelper with the same context after the base list is
 * wired.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.live.R;
import com.ixlavia.live.mvp.ui.adapter.LiveVodChatAdapter;
import com.ixlavia.live.player.LiveActivityHelper;

public class LiveVodChatView extends LiveVodBaseView  {

    public LiveVodChatView(Context context) {
        super(context);
    }

    public LiveVodChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // init runs from the base constructor, so LiveActivityHelper.init runs during
        // construction, after the list and adapter are set up.
        super.init(context);
        LiveActivityHelper.init(context);
    }


    @Override
    protected BaseQuickAdapter getAdapter() {
        // The base init calls this once per view, so each view gets its own adapter.
        return new LiveVodChatAdapter();
    }

    @Override
    protected View getEmptyView(ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(mContext).inflate(R.layout.live_empty_view, parent, attachToRoot);

    }

    @Override
    protected View getFooterView(ViewGroup parent, boolean attachToRoot) {
        // The base init inflates this with the list's parent and attachToRoot false, and adds it
        // as the footer after the last page.
        return LayoutInflater.from(mContext).inflate(R.layout.live_end_view,parent,attachToRoot);
    }
}
