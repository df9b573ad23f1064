/*
 * Lists the files shared in one group chat and lets the user search them by keyword or open one.
 * initData sets up the title bar, list, search field and retry button, then calls searchFiles with
 * an empty keyword. Every load goes through searchFiles to the presenter, which answers through
 * showFiles or showError; those switch the LoadingLayout between its content, empty and error
 * states. Tapping a row opens the local copy under the download directory if it is already there,
 * and otherwise passes the title and URL to IMShowNormalFileActivity. A tagged event bus
 * subscription redraws the rows without reloading them.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.di.component.IMComponent;
import com.ixlavia.im.di.module.ChatModule;
import com.ixlavia.im.mvp.contract.GroupFileContract;
import com.ixlavia.im.mvp.model.bean.IMFileBean;
import com.ixlavia.im.mvp.presenter.IMGroupFilePresenter;
import com.ixlavia.im.mvp.ui.adapter.IMFileAdapter;
import com.ixlavia.im.mvp.ui.event.FileStatusRefreshEvent;
import com.hyphenate.util.FileUtils;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.io.File;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class IMGroupFileActivity extends BaseActivity<IMGroupFilePresenter> implements GroupFileContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.edtSearch)
    EditText mEdtSearch;
    @BindView(R.id.txtSearch)
    TextView mTxtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout mLoading;

    private String groupId;
    private IMFileAdapter fileAdapter;

    /**
     * Launches the screen with the group id under the "groupId" extra. initData reads that extra
     * back without checking the extras for null, so any other launcher must supply a bundle with
     * this key.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, IMGroupFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_file_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The id is read once here, and every later load in searchFiles reuses this field.
        groupId = getIntent().getExtras().getString("groupId");
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                switch (action) {
                    // Action code 2 is the only one handled; any other action is ignored.
                    case 2:
                        finish();
                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fileAdapter = new IMFileAdapter();
        fileAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The local path is the download directory plus the item title, so a title of
                // "notes.pdf" gives DownLoadPath + "/notes.pdf". Two files with the same title
                // therefore map to one local path.
                String filename = Constants.DownLoadPath + "/" + fileAdapter.getItem(position).getTITLE();
                File file = new File(filename);
                if (file.exists()) {
                    FileUtils.openFile(file, IMGroupFileActivity.this);
                    // 存在
                } else {
                    // 不存在
                    startActivity(new Intent(IMGroupFileActivity.this, IMShowNormalFileActivity.class)
                            .putExtra("name", fileAdapter.getItem(position).getTITLE())
                            .putExtra("url", fileAdapter.getItem(position).getFILE_URL()));

                }
            }
        });
        mTxtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field is rejected here with a message instead of being sent as an empty
                // keyword; clearing the field is handled by the text watcher below.
                if (TextUtils.isEmpty(mEdtSearch.getText().toString())) {
                    disPlayFailMsg("请输入您要搜索的内容");
                    return;
                }
                searchFiles(mEdtSearch.getText().toString());
            }
        });
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only clearing the field triggers a load, using an empty keyword that brings back
                // the full list. Typing text does not search until the search button is tapped.
                if (TextUtils.isEmpty(editable.toString())) {
                    searchFiles("");
                }
            }
        });
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry always reloads the unfiltered list, whatever is in the search field.
                mLoading.showLoading();
                searchFiles("");
            }
        });
        // The first load runs after the adapter exists, so the guard in searchFiles lets it
        // through.
        searchFiles("");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        IMComponent.builder()
                .appComponent(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    /**
     * Empty, because the loading state is shown through mLoading instead.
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

    /**
     * Redraws the existing rows from their current data without sending a new request.
     */
    @Subscriber(tag = "imService/login")
    private void fileStatusRefresh(FileStatusRefreshEvent e) {
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Opts in to the event bus, which the subscriber above depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    private void searchFiles(String keyWord) {
        // Skips the request when no presenter was injected, or before initData has created the
        // adapter, since showFiles writes into the adapter.
        if (mPresenter == null) {
            return;
        }
        if (fileAdapter == null) {
            return;
        }
        // Sends the group id, the signed-in user's id and name, and the keyword. An empty keyword
        // is the unfiltered request used by the first load, by retry and when the search field is
        // cleared.
        mPresenter.loadFiles(groupId, UserSession.getInstance().getUserId(), UserSession.getInstance().getUserName(), keyWord);
    }

    @Override
    public void showError(String msg) {
        // The message is not shown; the error view's retry button reloads the full list.
        mLoading.showError();
    }

    @Override
    public void showFiles(List<IMFileBean> files) {
        // A null or empty result shows the empty view but does not clear the adapter, so rows from
        // an earlier load stay in it behind that view.
        if (files != null && files.size() > 0) {
            fileAdapter.setNewData(files);
            mLoading.showContent();
        } else {
            mLoading.showEmpty();

        }
    }
}
