/*
 * Lists the groups the chat client currently holds and opens a group ChatActivity when one is
 * tapped. Each onResume reads the groups again and keeps a list of their ids in the same order as
 * the adapter's data, so a tapped position maps straight to a group id. No presenter is built, and
 * the view callbacks only forward messages to the base fragment.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.contract.GroupChatContract;
import com.ixlavia.im.mvp.presenter.GroupChatPresenter;
import com.ixlavia.im.mvp.ui.activity.ChatActivity;
import com.ixlavia.im.mvp.ui.adapter.IMGroupChatAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's groups (those the chat client has loaded); a tap opens the group chat.
 */
public class GroupChatFragment extends BaseFragment<GroupChatPresenter> implements GroupChatContract.View2 {

    /**
     * Null until initData runs, which must happen before onResume uses it.
     */
    private IMGroupChatAdapter adapter;
    /**
     * Group ids by list position: index i holds the id of the group shown at position i. Rebuilt
     * together with the adapter data on every resume.
     */
    private final List<String> groupIds = new ArrayList<>();

    public static GroupChatFragment newInstance() {
        return new GroupChatFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_conversation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IMGroupChatAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                // Looks the id up by position in groupIds, which matches the adapter only because
                // both are filled from the same list in onResume; chatType 2 marks a group chat.
                intent.putExtra("userId", groupIds.get(position));
                intent.putExtra("chatType", 2);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        List<EMGroup> groups = EMClient.getInstance().groupManager().getAllGroups();
        // Cleared before refilling so ids left from an earlier resume cannot shift the positions.
        groupIds.clear();
        for (EMGroup group : groups) {
            groupIds.add(group.getGroupId());
        }
        // The adapter receives the same list, in the same order, that groupIds was built from.
        adapter.setNewData(groups);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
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
