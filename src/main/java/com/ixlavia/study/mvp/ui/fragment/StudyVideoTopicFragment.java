/*
 * Lists the topic options of a video activity and reacts to bus events that open a topic or
 * refresh the list. initData reads the ids from the arguments, sets up the loading layout and the
 * list, then asks the presenter for topics. The presenter answers through showVideoTopicOptions or
 * showTopicEmpty, which switch the LoadingLayout between its content, empty and error states.
 * Tapping a row posts its position. A "VIDEO_ACT_TOPIC" event opens the topics screen for a row
 * unless its topic is marked right, and a "VideoActFinish" event reloads the list.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.event.GsyVideoActTopicEvent;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.DaggerStudyVideoTopicComponent;
import com.ixlavia.study.mvp.contract.StudyVideoTopicContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.presenter.StudyVideoTopicPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyVideoTopicsActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyVideoTopicAdapter;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.widget.StudyDividerLine;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;

public class StudyVideoTopicFragment extends BaseFragment<StudyVideoTopicPresenter> implements StudyVideoTopicContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private View rootView;

    /**
     * These come from the "ActId", "ActType" and "TaskId" arguments. All three go to the
     * presenter, but only ActId and TaskId are passed on to the topics activity.
     */
    private String actId;
    private String actType;
    private String taskId;

    private StudyVideoTopicAdapter adapter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier call is detached from its old parent and returned as is,
        // without inflating again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_video_topic, container, false);
        return rootView;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A call here shows the error state with the api_error text, which is different from the empty
     * state that showVideoTopicOptions shows for a null or empty list.
     */
    @Override
    public void showTopicEmpty() {
        loading.showError();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
        }

        initViews();
        loadTopics();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyVideoTopicComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showVideoTopicOptions(List<StudyVideoTopicOptionBean> topicOptions) {
        // A null or empty list shows the empty state with the error_text text. Otherwise the
        // adapter's data is replaced and the content is shown.
        if (topicOptions != null && topicOptions.size() != 0) {
            adapter.setNewData(topicOptions);
            loading.showContent();
        } else {
            loading.showEmpty();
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

    }

    @Override
    protected void loadData() {

    }

    private void initViews() {
        //初始化错误状态
        loading.setErrorText(getResources().getString(com.ixlavia.study.R.string.api_error));
        loading.setEmptyText(getResources().getString(com.ixlavia.study.R.string.error_text));
        // Retry switches the layout to its loading state first, so the error view is replaced
        // while the new request runs.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadTopics();
            }
        });

        //初始化列表
        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyVideoTopicAdapter();
        recyclerView.setAdapter(adapter);
        // Tapping a row opens nothing here. It only posts the row position tagged
        // "StudyVideoChangeSkipState".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new StudyVideoChangeSkipStateEvent(position),"StudyVideoChangeSkipState");
            }
        });
    }

    private void loadTopics() {
        // When no presenter has been injected, the request is skipped and the layout keeps
        // whatever state it already has.
        if (mPresenter != null)
            mPresenter.requestTopics(actId, taskId, actType);
    }

    /**
     * Looks up the adapter row at the event's position. If that topic's IS_RIGHT is exactly "Y",
     * nothing happens. Otherwise StudyVideoTopicsActivity is started with the option parcel plus
     * ActId and TaskId. Example: an event for position 2 whose topic has IS_RIGHT "N" or null
     * opens the activity for row 2.
     */
    @Subscriber(tag = "VIDEO_ACT_TOPIC")
    private void updateWithTag(GsyVideoActTopicEvent event) {
        if (event == null)
            return;

        StudyVideoTopicOptionBean optionBean = (StudyVideoTopicOptionBean) adapter.getItem(event.getPosition());
        if (optionBean != null && optionBean.getTopicBean() != null && optionBean.getTopicBean().getIS_RIGHT() != null && optionBean.getTopicBean().getIS_RIGHT().equals("Y"))
            return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("TopicOption", optionBean);
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        Intent intent = new Intent(getContext(), StudyVideoTopicsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Any non-null event triggers a new topic request through the presenter.
     */
    @Subscriber(tag = "VideoActFinish")
    private void updateWithTag(StudyVideoActFinishEvent event) {
        if (event != null) {
            loadTopics();
        }
    }

}
