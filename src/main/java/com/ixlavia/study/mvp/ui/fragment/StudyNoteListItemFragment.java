/*
 * Lists study notes in a pull-to-refresh list, showing either the user's own notes or shared ones
 * depending on the IS_MY_NOTE argument. initData sets the filter, wires the loading, refresh and
 * click handling, and makes the first request through loadNotes. The presenter answers through
 * showNotes, showLoadFailed and hideLoading. Tapping a note opens the detail screen, and a tagged
 * publish event reloads the list when it shows the user's own notes.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.StudyNoteListItemComponentImpl;
import com.ixlavia.study.mvp.contract.StudyNoteListItemContract;
import com.ixlavia.study.mvp.model.bean.StudyNoteListBean;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.ixlavia.study.mvp.presenter.StudyNoteListItemPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyNoteDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyNoteAdapter;
import com.ixlavia.study.mvp.ui.event.StudyPublishNoteEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class StudyNoteListItemFragment extends BaseFragment<StudyNoteListItemPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, StudyNoteListItemContract.View2 {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    private View rootView;

    /**
     * Set once from the arguments; it picks the request filter, is passed to the adapter and the
     * detail screen, and decides whether publish events cause a reload.
     */
    private boolean isMyNote;

    private StudyNoteAdapter adapter;

    /**
     * initData fills only one of the two filters and the other stays empty; both stay empty when
     * there are no arguments.
     */
    private String scopeFilter = "";
    private String typeFilter = "";

    /**
     * Returns true so the base fragment can register this fragment for events; updateWithTag
     * receives the publish event only while the fragment is registered.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_note_list_item,container,false);
        return rootView;
    }

    @Override
    public void showLoadFailed() {
        loading.showError();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(getArguments()!= null){

            isMyNote = getArguments().getBoolean("IS_MY_NOTE");
            if(isMyNote){
                scopeFilter = "my";
            }else{
                typeFilter = "CLSMT_SHARE";
            }

        }

        loading.setErrorText(getResources().getString(com.ixlavia.study.R.string.api_error));
        loading.setEmptyText(getResources().getString(com.ixlavia.study.R.string.error_text));
        // Retry puts the layout back into its loading state before requesting again, so the error
        // view does not stay on screen during the reload.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loading.showLoading();
                loadNotes();

            }
        });

        StudyDividerLine line = new StudyDividerLine(1);
        line.setSize(1);
        line.setColor(0xFFdddddd);
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(line);
        adapter = new StudyNoteAdapter(isMyNote);
        recyclerView.setAdapter(adapter);

        // The listener's adapter parameter shadows the field, so the item is read through the
        // outer reference; the note is sent as a parcelable together with the list mode and its
        // position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                StudyNoteMapBean note =  StudyNoteListItemFragment.this.adapter.getItem(position);
                Intent intent = new Intent(getActivity(), StudyNoteDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("NOTE",note);
                bundle.putBoolean("IS_MY_NOTE",isMyNote);
                bundle.putInt("INDEX",position);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });


        loadNotes();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        StudyNoteListItemComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void showNotes(List<StudyNoteListBean> list) {

        // An empty reply shows the empty state without clearing the adapter, so the old rows stay
        // underneath it until the next non-empty reply replaces them.
        if(list == null || list.size() == 0){

            loading.showEmpty();

        }else {

            // Each list entry wraps its note in a map bean; only those map beans are kept, in the
            // same order, for the adapter.
            List<StudyNoteMapBean> noteMapBeanList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {

                noteMapBeanList.add(list.get(i).getMap());

            }

            // setNewData replaces the whole list, so a refresh never appends duplicate rows.
            adapter.setNewData(noteMapBeanList);
            loading.showContent();

        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRefresh() {

        loadNotes();

    }

    /**
     * Only the own-notes list reloads when a note is published; the shared list ignores this
     * event.
     */
    @Subscriber(tag = "StudyPublishNote")
    private void updateWithTag(StudyPublishNoteEvent event){
        if(isMyNote){
            loadNotes();
        }
    }


    /**
     * Used by the first load, retry, pull-to-refresh and the publish event; nothing is requested
     * until a presenter is present.
     */
    private void loadNotes(){
        if(mPresenter != null){
            mPresenter.loadNoteList(scopeFilter,typeFilter);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

        // Stops the pull-to-refresh spinner; the null check covers a call that arrives after the
        // views are unbound.
        if(refresh != null && refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {

        disPlayGeneralMsg(message);

    }


}
