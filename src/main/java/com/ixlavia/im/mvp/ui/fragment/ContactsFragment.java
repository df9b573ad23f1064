/*
 * Lists the contacts that ContactsPresenter returns and opens a one-to-one ChatActivity when one
 * is tapped. setupFragmentComponent builds the presenter and its model from the app component.
 * initData then wires the RecyclerView and adapter and asks the presenter to load with the
 * session's user id and token, so mPresenter has to exist by then. The presenter answers through
 * showContacts, which replaces the adapter's data, and through showMessage for notes and errors.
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
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.im.R;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.mvp.contract.ContactsContract;
import com.ixlavia.im.mvp.model.ContactsModelFactory;
import com.ixlavia.im.mvp.model.bean.IMContactsBean;
import com.ixlavia.im.mvp.model.bean.IMContactsDataBean;
import com.ixlavia.im.mvp.presenter.ContactsPresenter;
import com.ixlavia.im.mvp.presenter.ContactsPresenterFactory;
import com.ixlavia.im.mvp.ui.activity.ChatActivity;
import com.ixlavia.im.mvp.ui.adapter.IMContactsAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * The teachers and students of the user's classes; a tap opens a single chat. A failed load
 * leaves the list as it was.
 */
public class ContactsFragment extends BaseFragment<ContactsPresenter> implements ContactsContract.View2 {

    /**
     * Null until initData creates it; showContacts and the click listener both expect it to exist
     * already.
     */
    private IMContactsAdapter adapter;

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the conversation list layout; initData looks up R.id.recyclerView in it.
        return inflater.inflate(R.layout.im_fragment_conversation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The image loader comes from the app component so the adapter can load avatars with the
        // app's shared loader.
        adapter = new IMContactsAdapter(getContext(), ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // ChatActivity receives the contact's letterId as the peer id, chatType 1 for a
                // single chat (the numbering ChatTypes uses), and the contact's name.
                IMContactsBean contact = adapter.getItem(position);
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("userId", contact.getLetterId());
                intent.putExtra("chatType", 1);
                intent.putExtra("nickName", contact.getName());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // The load starts only after the adapter is attached, so showContacts always has an
        // adapter to fill.
        mPresenter.fetchContacts(UserSession.getInstance().getUserId(), UserSession.getInstance().getToken());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The presenter and its model come from factories fed with suppliers from the app
        // component; the view supplier returns this fragment, which is how results reach
        // showContacts.
        mPresenter = ContactsPresenterFactory.newContactsPresenter(
                () -> ContactsModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                () -> this, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager);
    }

    @Override
    public void showContacts(IMContactsDataBean bean) {
        // Replaces the whole list with the result's user picture message list; nothing is merged
        // with earlier data.
        adapter.setNewData(bean.getUserPictureMessageList());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear through the base fragment's general message display.
        disPlayGeneralMsg(message);
    }
}
