/*
 * Shows the study activities of one task as a list and opens the chosen activity through
 * StudyRouter. The list comes first from the "ActList" argument and can later be replaced by a
 * "StudyEboarState" event. An empty or missing list shows the empty state instead. Besides taps, a
 * "VIDEO_ACT_TOPIC" event can open the activity at a given position on its own, but only while
 * autoPlayEnabled is true. Opening an activity either way clears the flag, and onResume sets it
 * again, so at most one automatic launch happens between resumes.
 */
package com.ixlavia.study.mvp.ui.fragment;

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
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.helper.StudyRouter;
import com.ixlavia.study.mvp.model.bean.StudyEboardActBean;
import com.ixlavia.study.mvp.ui.adapter.StudyEboardCatalogAdapter;
import com.ixlavia.study.mvp.ui.event.StudyEboarStateEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudyEboardCatalogFragment extends BaseFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    private StudyEboardCatalogAdapter adapter;

    private View rootView;
    /**
     * Read from the arguments and passed unchanged to every launch; it stays null if the arguments
     * lack "TaskId".
     */
    private String TaskId;
    // cleared once an activity has been opened from this list, set again on resume
    private boolean autoPlayEnabled=true;

    /**
     * Must run before initArguments, which writes into the adapter created here.
     */
    private void setupRecyclerView() {
        StudyDividerLine studyDividerLine = new StudyDividerLine(1);
        studyDividerLine.setSize(1);
        studyDividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(studyDividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyEboardCatalogAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's current data, which a later StudyEboarState
                // event may have replaced.
                StudyEboardActBean actBean = adapter.getData().get(i);
                // The trailing 2 is passed as it stands to the router on every launch from this
                // list.
                new StudyRouter().startStudyActivity(getContext(),
                        actBean.getACT_NAME(),
                        actBean.getACT_ID(),
                        TaskId,
                        actBean.getACT_TYPE_ID(),
                        actBean.getACT_TYPE_NAME(),
                        actBean.getPRO_OVER(),2);
                // Broadcasts the tapped position on the "StudyVideoChangeSkipState" tag after the
                // launch is requested, so other subscribers can react to the manual choice.
                EventBus.getDefault().post(new StudyVideoChangeSkipStateEvent(i),
                        "StudyVideoChangeSkipState");
                // Blocks the next VIDEO_ACT_TOPIC auto-launch until the fragment resumes again.
                autoPlayEnabled=false;
            }
        });
    }

    private void initArguments() {
        // Without arguments the adapter stays empty and the loading layout keeps whatever state it
        // started in.
        if (getArguments() != null) {
            ArrayList<StudyEboardActBean> actList = getArguments().getParcelableArrayList("ActList");
            TaskId=getArguments().getString("TaskId");
            if (actList != null && actList.size() != 0) {
                adapter.setNewData(actList);
                loading.showContent();
            } else
                loading.showEmpty();
        }
    }

    @Subscriber(tag = "VIDEO_ACT_TOPIC")
    private void updateWithTag(GsyVideoActTopicEvent event) {
        // The event position is used directly as a list index, so it must lie within the adapter's
        // data or get() throws.
        if(event!=null&&autoPlayEnabled){
            int position = event.getPosition();
            StudyEboardActBean actBean = adapter.getData().get(position);
            // Activities whose PRO_OVER is "Y" are skipped without clearing the flag, so a later
            // event can still launch another activity.
            if (actBean.getPRO_OVER() != null && actBean.getPRO_OVER().equals("Y"))
                return;
            new StudyRouter()
                    .startStudyActivity(getContext(),
                        actBean.getACT_NAME(),
                        actBean.getACT_ID(),
                            TaskId,
                        actBean.getACT_TYPE_ID(),
                        actBean.getACT_TYPE_NAME(),
                        actBean.getPRO_OVER(),2);
            // Cleared only after a real launch, which keeps this to one automatic start per
            // resume.
            autoPlayEnabled=false;
        }
    }

    @Subscriber(tag = "StudyEboarState")
    private void updateWithTag(StudyEboarStateEvent event) {
        if (event != null) {
            // A null or empty list shows the empty state; the adapter check covers events that
            // arrive before setupRecyclerView has run.
            if (event.getActList() != null && event.getActList().size() > 0&&adapter!=null) {
                adapter.setNewData(event.getActList());
                loading.showContent();
            } else
                loading.showEmpty();
        }
    }

    @Override
    public boolean useEventBus() {
        // Opts into the event bus so the two tagged @Subscriber methods receive posts.
        return true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and reused; on reuse it is first detached from its old
        // parent, because a view that already has a parent cannot be added to another container.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.study_fragment_eboard_catalog, container, false);
        else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initArguments fills it.
        setupRecyclerView();
        initArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables auto-launch each time the fragment comes back to the foreground, for example
        // after the opened activity is closed.
        autoPlayEnabled=true;
    }
}
