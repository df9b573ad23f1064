/*
 * Question-and-answer variant of the paged list view, supplying a LiveVodQaAdapter and the same
 * empty and end layouts as the chat view. All three constructors reach the base init, which builds
 * and wires the list.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.live.R;
import com.ixlavia.live.mvp.ui.adapter.LiveVodQaAdapter;

public class LiveVodQaView extends LiveVodBaseView {


    public LiveVodQaView(Context context) {
        super(context);
    }

    public LiveVodQaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVodQaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Called from the base init during construction, before this class's own fields are set,
        // so it must not depend on them.
        return new LiveVodQaAdapter();
    }

    @Override
    protected View getEmptyView(ViewGroup parent, boolean attachToRoot) {
        // Returns the empty-state layout with the given parent; the base class does not call it.
        return LayoutInflater.from(mContext).inflate(R.layout.live_empty_view, parent, attachToRoot);
    }

    @Override
    protected View getFooterView(ViewGroup parent, boolean attachToRoot) {
        // The base init inflates this with the list's parent and attachToRoot false, and adds it
        // as a footer once no further page exists.
        return LayoutInflater.from(mContext).inflate(R.layout.live_end_view,parent,attachToRoot);
    }
}
