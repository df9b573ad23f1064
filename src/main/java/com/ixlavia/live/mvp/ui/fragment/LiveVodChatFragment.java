/*
 * Shows the chat history of an on-demand recording, fetched page by page through a VodSite handed
 * in by the host. The host passes the VodSite to setVodSite and then the recording id to setVodId,
 * which resets the chat view and asks for page 1. When the view wants more, the listener set in
 * initData asks for a later page. Pages handed back to showChatPage are fed into the bound chat
 * view.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.live.R;
import com.ixlavia.live.R2;
import com.ixlavia.live.mvp.model.bean.LiveVodChatBean;
import com.ixlavia.live.widget.LiveVodBaseView;
import com.ixlavia.live.widget.LiveVodChatView;
import com.gensee.vod.VodSite;
import com.jess.arms.di.component.AppComponent;

/**
 * Description：点播互动
 */
public class LiveVodChatFragment extends BaseFragment {
    protected View rootView;

    @BindView(R2.id.vod_chat)
    LiveVodChatView vodChat;

    private String vodId;
    private VodSite vodSite;

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the view inflated earlier, first removing it from its old parent, because a view
        // can belong to only one parent and adding it again would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.live_fragment_vod_chat, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vodChat.setLoadMoreListener(new LiveVodBaseView.IVODLoadMoreListener() {
            @Override
            public void loadNext(int page) {
                vodSite.getChatHistory(vodId, page);
            }
        });
    }

    @Override
    protected void loadData() {
        // Empties the chat view and restarts at page 1; vodSite and the bound view must already
        // exist here, or these calls throw a NullPointerException.
        vodChat.reset();
        vodSite.getChatHistory(vodId, 1);
    }

    public void showChatPage(LiveVodChatBean page) {
        // A null page is ignored; otherwise its page index, message list and has-more flag go to
        // the view.
        if (page != null) {
            vodChat.onLoadSuccess(page.getPageIndex(), page.getList(), page.isMore());
        }
    }

    public void setVodSite(@Nullable Object obj) {
        vodSite = (VodSite) obj;
    }

    /**
     * Setting the id loads at once, so setVodSite must have been called before this.
     */
    public void setVodId(String vodId) {
        this.vodId = vodId;
        loadData();
    }
}
