/*
 * Hosts the live chat panel. It inflates a layout holding a LiveChatView and, during initData,
 * hands that view to the Player supplied through setData. It also forwards outgoing chat text to
 * the view. setData must run before initData, because initData uses player without a null check.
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
import com.ixlavia.live.widget.LiveChatView;
import com.gensee.player.Player;
import com.jess.arms.di.component.AppComponent;

public class LiveChatFragment extends BaseFragment {
    @BindView(R2.id.liveChatView)
    LiveChatView liveChatView;
    private Player player;
    private View rootView;

    @Override
    protected void loadData() {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The view is inflated once and reused across view recreation. It is detached from any
        // previous parent first, since attaching a View that already has a parent throws.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
            return rootView;
        }

        rootView = inflater.inflate(R.layout.live_fragment_chat, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        player.setGSChatView(liveChatView);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * The argument is cast to Player, so any other non-null type throws ClassCastException; null
     * leaves player unset.
     */
    public void setData(@Nullable Object data) {
        player = (Player) data;
    }

    /**
     * Messages are ignored while liveChatView is still unbound or has been cleared by unbind.
     */
    public void sendMessage(String message) {
        if (liveChatView != null) {
            liveChatView.sendMessage(message);
        }
    }
}
