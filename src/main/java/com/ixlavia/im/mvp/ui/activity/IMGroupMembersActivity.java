/*
 * Shows the members of one group with the owner first, then the admins, then everyone else sorted
 * by name, plus a letter side bar for jumping through the list. initData sets up the title bar,
 * loading layout, divider, list and side bar, then calls loadMembers. The presenter answers
 * through showMembers or showError, and showMembers runs the received list through sortMembers
 * before handing it to the adapter. Tapping a member opens a one-to-one chat, but only when the
 * current user is a teacher or the member's id starts with "T".
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonres.SideBar;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.di.component.GroupMembersComponent;
import com.ixlavia.im.mvp.contract.GroupMembersContract;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.ixlavia.im.mvp.model.bean.ImMemberBean;
import com.ixlavia.im.mvp.presenter.IMGroupMembersPresenter;
import com.ixlavia.im.mvp.ui.adapter.IMGroupMembersAdapter;
import com.ixlavia.ouc.R;
import com.hyphenate.chat.EMClient;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

public class IMGroupMembersActivity extends BaseActivity<IMGroupMembersPresenter> implements GroupMembersContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.sidrbar)
   SideBar sidrbar;

    private IMGroupMembersAdapter memberAdapter;
    private String groupId;
    private LinearLayoutManager layoutManager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_group_members;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The id is read from the "GroupId" extra, with a capital G. Without extras the field
        // stays null and is still passed to the presenter.
        if (getIntent().getExtras() != null) {
            groupId = getIntent().getExtras().getString("GroupId");
        }

        titleBar.getCenterTextView().setText("群聊成员");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                switch (action) {
                    case 2:
                        finish();
                        break;
                }
            }
        });

        // The error and empty texts come from string resources. Retry shows the spinner and
        // requests the members again.
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loading.showLoading();
                loadMembers();
            }
        });

        DividerLine divider = new DividerLine(1);
        divider.setSize(1);
        // Draws a one-pixel light grey separator between rows.
        divider.setColor(0xffdddddd);

        recyclerView.addItemDecoration(divider);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        memberAdapter = new IMGroupMembersAdapter(this);

        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ImMemberBean bean = memberAdapter.getItem(position);

                final String username = bean.getLetterId();
                // A member id starting with "T" counts as a teacher here. If neither the current
                // user nor the tapped member qualifies, the tap does nothing.
                boolean isTeacher = UserSession.getInstance().isTeacher() || username.substring(0, 1).equals("T");

                if (!isTeacher) {
                    return;
                }

                // Comparing against the chat client's current user blocks a chat with oneself and
                // shows a toast instead.
                if (username.equals(EMClient.getInstance().getCurrentUser())) {
                    Toast.makeText(getApplicationContext(), R.string.im_Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                } else {
                    // start chat acitivity
                    Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
                    // it's single chat

                    String name = bean.getName();
                    intent.putExtra("userId", username);
                    // Falls back to the member id as the chat title when the member has no name.
                    intent.putExtra("nickName", TextUtils.isEmpty(name) ? username : name);

                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(memberAdapter);

        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = memberAdapter.getPositionForLetter(s.toLowerCase().charAt(0));
                // The lookup uses the lowercased first character of the touched letter. A result
                // of -1 means no member matches, and the list stays where it is.
                if (position != -1) {
                   // Scrolls so that the first matching member sits at the top, with no offset.
                   layoutManager.scrollToPositionWithOffset(position, 0);
                    layoutManager.setStackFromEnd(true);
                }
            }
        });

        // The first load runs after the adapter is attached, so showMembers has somewhere to put
        // the data.
        loadMembers();
    }

    /**
     * A groupOwner of 0 marks the owner and 1 an admin; any other value goes to the sorted group.
     * Admins keep their incoming order. If several members have 0, the last one wins. If none has
     * 0, no owner entry is added.
     */
    private List<ImMemberBean> sortMembers(List<ImMemberBean> data){

        //群主在前，其次管理员，其余成员按名字排序
        List<ImMemberBean> list = new ArrayList<>();
        List<ImMemberBean> admin = new ArrayList<>();
        List<ImMemberBean> other = new ArrayList<>();
        ImMemberBean master = null;
        for(ImMemberBean temp:data){
                if(temp.getGroupOwner()==0||temp.getGroupOwner()==1){
                    if(temp.getGroupOwner()==0){
                        master = temp;
                    }else {
                        admin.add(temp);
                    }
                 }else{
                     other.add(temp);
                }
            }

        //通讯录排序
        Collections.sort(other, new Comparator() {
            // Walks both names one character at a time, and the first differing character decides
            // the order. If both characters have a Hanyu Pinyin reading, their first readings are
            // compared as strings. If either has none, as with Latin letters, the raw char values
            // are compared, so "Amy" against "Ann" returns 'm' - 'n' = -1.
            public int compare(Object o1, Object o2) {
                ImMemberBean item1 = (ImMemberBean) o1;
                ImMemberBean item2 = (ImMemberBean) o2;
                String str1 = item1.getName();
                String str2 = item2.getName();

                int len1 = str1.length();
                int len2 = str2.length();
                int n = Math.min(len1, len2);
                for (int i = 0; i < n; i++) {
                    char ch1 = str1.charAt(i);
                    char ch2 = str2.charAt(i);
                    if (Character.isSupplementaryCodePoint(ch1) || Character.isSupplementaryCodePoint(ch2)) {
                     i++;
                    }
                    if (ch1 != ch2) {
                        if (Character.isSupplementaryCodePoint(ch1) || Character.isSupplementaryCodePoint(ch2)) {
                            return ch1 - ch2;
                        } else {
                            String pinyin1 = null;
                            String[] pinyin_array1 = PinyinHelper.toHanyuPinyinStringArray(ch1);
                            if (pinyin_array1 == null) {

                            } else {
                                pinyin1 = PinyinHelper.toHanyuPinyinStringArray(ch1)[0];
                            }
                            String pinyin2 = null;
                            String[] pinyin_array2 = PinyinHelper.toHanyuPinyinStringArray(ch2);
                            if (pinyin_array2 == null) {

                            } else {
                                pinyin2 = PinyinHelper.toHanyuPinyinStringArray(ch2)[0];
                            }
                            if (pinyin1 == null || pinyin2 == null) {
                                return ch1 - ch2;
                            } else {
                                // Two different characters with the same first reading do not
                                // decide the order; the loop moves on to the next character.
                                if (!pinyin1.equals(pinyin2)) {
                                    return pinyin1.compareTo(pinyin2);
                                }
                            }
                        }
                    }
                }
                // When one name is a prefix of the other, the shorter one comes first: "Ann"
                // against "Anna" gives 3 - 4 = -1, and equal names give 0.
                return len1 - len2;
            }
        });

        // The final order is owner, admins, then the sorted rest. Only the local list other is
        // sorted; the caller's list is not reordered.
        if (master != null) {
            list.add(master);
        }
        list.addAll(admin);
        list.addAll(other);
        return list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter.
        GroupMembersComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Empty; the LoadingLayout states are switched in showMembers, showError and the retry
     * listener.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayFailMsg(message);
    }

    private void loadMembers() {
        if (mPresenter != null) {
            // Requests with fixed arguments 1 and 1000 and a null last argument, and does nothing
            // if no presenter was injected.
            mPresenter.loadMembers(groupId, 1, 1000, null);
        }
    }

    @Override
    public void showError() {
        loading.showError();
    }

    @Override
    public void showMembers(ImGroupMembersBean members) {
        // A null response, a null list and an empty list all end in the empty view. The adapter
        // keeps any earlier rows.
        if (members == null || members.getUserPictureMessageList() == null || members.getUserPictureMessageList().size()==0) {
            loading.showEmpty();
        } else {
            // Sorting happens before setNewData, so both the adapter and the side bar lookup see
            // the final order.
            List<ImMemberBean> data = sortMembers(members.getUserPictureMessageList());
           memberAdapter.setNewData(data);
            loading.showContent();
        }
    }

}
