/*
 * Lets the user pick a topic for a post and returns its name as the "recent_topic" result extra.
 * The activity is opened for request code 3 by SnsPublishActivity. Without a search query, the
 * list pages through recommended topics with pageIndex and the adapter's last max id. Each text
 * change in the search box instead starts a presenter search and resets paging. Tapping a row
 * returns that topic, and the keyboard search action returns the typed text as it is. The
 * presenter fills the list through showTopicList or showTopicListMore and signals a failed load
 * through refreshTopic.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.di.DaggerRecommendTopicComponent;
import com.ixlavia.community.dagger.RecommendTopicModule;
import com.ixlavia.community.mvp.contract.TopicContract;
import com.ixlavia.community.mvp.model.bean.SnsModelTopicBean;
import com.ixlavia.community.mvp.presenter.SnsRecommendTopicPresenter;
import com.ixlavia.community.mvp.ui.adapter.SnsTopicListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

public class SnsRecommendTopicActivity extends BaseActivity<SnsRecommendTopicPresenter> implements TopicContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.input_search_query)
    EditText mInputSearchQuery;
    @BindView(R2.id.searchBarContainer)
    RelativeLayout mSearchBarContainer;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    private SnsTopicListAdapter topicAdapter;

    /**
     * Mirrors the search box on every edit; a non-empty value turns off paging in loadTopics.
     */
    private String searchQuery = "";
    /**
     * Next page to request; the list callbacks replace the items when it is 1 and append
     * otherwise, and they raise it after each page.
     */
    private int pageIndex = 1; //控制加载数据初始页数

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecommendTopicComponent
                .builder()
                .appComponent(appComponent)
                .recommendTopicModule(new RecommendTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sns_activity_recommend_topic_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {

                    finish();

                }
            }
        });

        mInputSearchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every keystroke, so each edit sends a new search to the presenter.
                searchQuery = mInputSearchQuery.getText().toString();

                searchTopics(searchQuery);
            }
        });

        mInputSearchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The typed text is returned even when it matches no listed topic, and even when
                // it is empty.
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {

                    finishWithSearchText(mInputSearchQuery.getText().toString());
                }

                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                return false;
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        topicAdapter = new SnsTopicListAdapter();
        topicAdapter.setLoadMoreView(new CustomLoadMoreView());
        topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SnsModelTopicBean topicBean = topicAdapter.getItem(position);

                finishWithTopic(topicBean);
            }
        });

        // The load-more listener is registered with the RecyclerView before the adapter is
        // attached; reaching the end of the list calls loadTopics for the next page.
        topicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadTopics();
            }
        }, mRecyclerView);

        mRecyclerView.setAdapter(topicAdapter);

        // Requests the first page straight away.
        loadTopics();
    }

    private void finishWithTopic(SnsModelTopicBean topic) {

        // A row with no item behind it is ignored and the screen stays open.
        if (topic == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("recent_topic", topic.getTopicName());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void finishWithSearchText(String topicName) {
        Intent intent = new Intent();
        intent.putExtra("recent_topic", topicName);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadTopics() {

        // Calls made before injection has set the presenter are skipped. A search answers with all
        // its matches at once, so the list it shows has no next page.
        if (!TextUtils.isEmpty(searchQuery)) {
            topicAdapter.loadMoreEnd();
        } else if (mPresenter != null) {
            // The adapter's last max id and the current page number are sent together, so each
            // request continues from the rows already shown.
            mPresenter.loadRecommendTopics(topicAdapter.getLastMaxId(), pageIndex);
        }

    }

    private void searchTopics(String query) {

        // Resetting to 1 makes the next list the presenter delivers replace the shown items
        // instead of being appended.
        pageIndex = 1;

        if (mPresenter != null) {
            mPresenter.searchTopics(query);
        }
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

    @Override
    public void refreshTopic() {

        // Puts the load-more footer into its failed state, so paging stops until a retry.
        topicAdapter.loadMoreFail();

    }

    @Override
    public void showTopicList(List<SnsModelTopicBean> topics) {

        if (topics != null) {

            if (pageIndex == 1) {

                topicAdapter.setNewData(topics);

            } else {
                topicAdapter.addData(topics);
            }
            // A page shorter than 10 items is taken as the last one: for example, 10 items keep
            // paging open, while 7 items end it.
            if (topics.size() < 10)
                topicAdapter.loadMoreEnd();
            else
                topicAdapter.loadMoreComplete();

            // Raised only when a list arrived; a null list leaves both the page and the adapter
            // untouched.
            pageIndex++;
        }
    }

    @Override
    public void showTopicListMore(List<SnsModelTopicBean> topics) {
        // Same handling as showTopicList, so whichever callback the presenter uses, the page
        // number decides between replace and append.
        if (topics != null) {

            if (pageIndex == 1) {

                topicAdapter.setNewData(topics);

            } else {
                topicAdapter.addData(topics);
            }
            if (topics.size() < 10)
                topicAdapter.loadMoreEnd();
            else
                topicAdapter.loadMoreComplete();

            pageIndex++;
        }
    }


}
