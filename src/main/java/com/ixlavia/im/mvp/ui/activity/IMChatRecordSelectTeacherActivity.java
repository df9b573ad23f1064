/*
 * Shows the members of one chat group whose letterId begins with T or Z, and opens the chat record
 * with whichever one the user taps. start() passes groupId in the intent, and initData reads it
 * back, wires the title bar, the LoadingLayout and the list, then asks the injected presenter for
 * members. The presenter answers through showTeachers, which filters the members, fills the list
 * and switches the layout to content. It can instead call onLoadFailed, which shows the error
 * view, whose retry repeats the request.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.di.DaggerIMChatRecordSelectTeacherComponent;
import com.ixlavia.im.injection.chat.IMChatRecordSelectTeacherViewModule;
import com.ixlavia.im.mvp.contract.ChatRecordTeacherContract;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.ixlavia.im.mvp.model.bean.ImMemberBean;
import com.ixlavia.im.mvp.presenter.IMChatRecordSelectTeacherPresenter;
import com.ixlavia.im.mvp.ui.adapter.IMChatRecordSelectTeahcerAdapter;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 查看与导员聊天记录
 */
public class IMChatRecordSelectTeacherActivity extends BaseActivity<IMChatRecordSelectTeacherPresenter> implements ChatRecordTeacherContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.txtHint)
    TextView mTxtHint;

    /**
     * Created in initData, which showTeachers and the item click listener rely on, so they must
     * not run before initData.
     */
    private IMChatRecordSelectTeahcerAdapter adapter;
    /**
     * Stays null if the intent has no extras; it is passed unchanged both to the member request
     * and to IMChatRecordActivity.
     */
    private String groupId;

    /**
     * Returns a new list holding, in input order, only members whose letterId begins with T or Z,
     * leaving the input untouched. Each letterId must be non-null and at least one character long,
     * because substring(0, 1) reads its first character. Example: letterIds T01, S02, Z03 give a
     * list of T01 and Z03.
     */
    private List<ImMemberBean> filterTeachers(List<ImMemberBean> members) {
        List<ImMemberBean> teachers = new ArrayList<>();
        for (ImMemberBean m : members) {
            if (m.getLetterId().substring(0, 1).equals("T") || m.getLetterId().substring(0, 1).equals("Z")) {
                teachers.add(m);
            }
        }
        return teachers;
    }

    /**
     * The group id travels under the key groupId, the same key initData reads back.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, IMChatRecordSelectTeacherActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which is how
        // mPresenter gets its value.
        DaggerIMChatRecordSelectTeacherComponent.builder()
                .initialize(appComponent)
                .viewModule(new IMChatRecordSelectTeacherViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.im.R.layout.im_activity_imchat_record_select_teacher;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            groupId = getIntent().getExtras().getString("groupId");
        }
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String title) {
                // Only action code 2 finishes the screen; other title bar actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        mLoading.setErrorText(getResources().getString(com.ixlavia.im.R.string.api_error));
        mLoading.setEmptyText(getResources().getString(com.ixlavia.im.R.string.error_text));
        // Retry puts the layout back into its loading state before asking again, so the error view
        // is not left on screen while the request runs.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoading.showLoading();
                requestMembers();
            }
        });

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new IMChatRecordSelectTeahcerAdapter(this, imageLoader);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter helper, View view, int position) {
                // The tapped row's letterId picks the other side of the chat record; the last
                // argument is passed as an empty string.
                IMChatRecordActivity.start(IMChatRecordSelectTeacherActivity.this, groupId, adapter.getItem(position).getLetterId(), "");
            }
        });
        mRecyclerView.setAdapter(adapter);

        requestMembers();
    }

    private void requestMembers() {
        // Nothing is requested if injection has not set the presenter, and the layout then keeps
        // whatever state it had.
        if (mPresenter != null) {
            mPresenter.fetchTeachers(groupId, 1, 10, null);
        }
    }

    @Override
    public void onLoadFailed() {
        mLoading.showError();
    }

    /**
     * Left empty because loading state is shown through mLoading, driven by the retry listener,
     * showTeachers and onLoadFailed.
     */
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

    @Override
    public void showTeachers(ImGroupMembersBean dataBean) {
        // A null result leaves the list and hint unchanged but still swaps the loading view for
        // the content view.
        if (dataBean != null) {
            List<ImMemberBean> teachers = filterTeachers(dataBean.getUserPictureMessageList());
            adapter.setNewData(teachers);
            // The count is taken after filtering, so three T or Z members out of ten give 3.
            mTxtHint.setText("班主任、管理员（" + (teachers.size()) + "人）");
        }
        mLoading.showContent();
    }
}
