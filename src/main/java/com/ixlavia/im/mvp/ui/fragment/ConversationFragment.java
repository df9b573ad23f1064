/*
 * Shows every conversation the chat client holds that has a last message, sorted by that message's
 * time, and opens ChatActivity with the matching chat type when one is tapped. While the fragment
 * is resumed it listens to the chat manager: received, read and recalled messages each schedule a
 * rebuild of the list through a shared handler. The list is always rebuilt in full from the chat
 * client, never patched. No presenter is built here, so the fragment works only through the client
 * and the adapter.
 */
package com.ixlavia.im.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.contract.ConversationContract;
import com.ixlavia.im.mvp.presenter.ConversationPresenter;
import com.ixlavia.im.mvp.ui.activity.ChatActivity;
import com.ixlavia.im.mvp.ui.adapter.IMConversationAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Recent conversations, newest first; a tap opens the chat. The list is read again on resume and
 * whenever a message arrives.
 */
@Route(path = "/im/Im_Conversation")
public class ConversationFragment extends BaseFragment<ConversationPresenter> implements ConversationContract.View2, EMMessageListener {

    /**
     * Null until initData runs; postRefresh checks for that, while the refresh in onResume expects
     * initData to have run already.
     */
    private IMConversationAdapter adapter;

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_conversation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IMConversationAdapter(getContext(), ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader());
        // The empty view appears when refresh finds no conversation with a message.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.im_view_empty_conversation, recyclerView, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                EMConversation conversation = adapter.getItem(position);
                // Maps the client's type back to the app's numbers (GroupChat 2, ChatRoom 3,
                // anything else 1), the reverse of ChatTypes.toEmChatType; for example, a group
                // conversation opens ChatActivity with chatType 2 and its conversationId as
                // userId.
                int chatType = conversation.getType() == EMConversation.EMConversationType.GroupChat ? 2
                        : conversation.getType() == EMConversation.EMConversationType.ChatRoom ? 3 : 1;
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("userId", conversation.conversationId());
                intent.putExtra("chatType", chatType);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds no presenter; nothing in this fragment calls mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes first so that changes made while the fragment was paused show up, then
        // registers for live updates.
        refresh();
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters on pause so callbacks stop reaching a fragment that is not in front;
        // onResume adds the listener back.
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    private void refresh() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without a last message are left out, which also keeps the comparator
            // below from reading a null message.
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                // The arguments are reversed to sort newest first: if a's last message has time
                // 200 and b's has 100, Long.compare(100, 200) returns -1, so a comes first.
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        adapter.setNewData(list);
    }

    private void postRefresh() {
        // Defers the rebuild to the shared handler instead of running it inside the chat client's
        // callback; by the time it runs the fragment may have been detached, hence the check
        // below.
        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
            @Override
            public void run() {
                // Skips the rebuild when initData has not yet created the adapter or the fragment
                // is no longer added.
                if (adapter != null && isAdded()) {
                    refresh();
                }
            }
        });
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Any arrival can change which conversation is newest, so the whole list is read and
        // sorted again.
        postRefresh();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        postRefresh();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        postRefresh();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }
}
