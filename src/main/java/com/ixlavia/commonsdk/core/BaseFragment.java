/*
 * Every lifecycle callback is pushed into a BehaviorSubject, so the RxLifecycle transformers can
 * end a stream at a chosen event. Four callbacks (onActivityCreated, onResume, setUserVisibleHint
 * and onHiddenChanged) all lead into one visibility check. That check applies the immersion bar
 * hook and, at most once per created view, calls loadData. onDestroyView resets that per-view
 * state, while onDestroy releases the ButterKnife bindings, the event bus registration and the
 * presenter. The toast and loading-dialog helpers need mContext, which is set only from onAttach
 * to onDetach.
 */
package com.ixlavia.commonsdk.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of every page: Dagger setup and EventBus in onCreate, root view from initView bound by
 * ButterKnife, initData once the activity exists, and loadData the first time the page is seen.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements IView, LifecycleProvider<FragmentEvent> {

    /**
     * BehaviorSubject replays the latest event to each new subscriber, so bindToLifecycle called
     * mid-life still sees the current stage and can pick the matching end event.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;
    /**
     * Set in onActivityCreated and cleared in onDestroyView; the visibility check is a no-op
     * outside that window, so loadData never runs before initData or after the view is gone.
     */
    private boolean mViewCreated;
    /**
     * Makes loadData run once per view lifetime; it is cleared in onDestroyView so a recreated
     * view loads again.
     */
    private boolean mDataLoaded;
    /**
     * Filled through BaseFragment_MembersInjector; it may stay null, which onDestroy tolerates.
     */
    protected P mPresenter;
    /**
     * Non-null only between onAttach and onDetach; the toast and dialog helpers check it first.
     */
    protected Context mContext;

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** Lazy-load hook: runs once, the first time the page is visible to the user. */
    protected void loadData() {
    }

    /** Registered with the event bus by default, as the presenters are, so that @Subscriber methods are reached. */
    public boolean useEventBus() {
        return true;
    }

    public boolean immersionBarEnabled() {
        return true;
    }

    /** Status bar styling, applied each time the page becomes visible while immersionBarEnabled(). */
    public void initImmersionBar() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        if (useEventBus()) {
            // useEventBus() must give the same answer here and in onDestroy, or registration and
            // unregistration will not pair up.
            EventBus.getDefault().register(this);
        }
        // getActivity() is non-null after onAttach, so the component can be built here before any
        // view exists.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView may return null; then nothing is bound and mUnbinder stays null.
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before initData and the visibility check so that the check can pass during this same
        // call.
        mViewCreated = true;
        initData(savedInstanceState);
        // Covers a page that is already visible when it is created: its first loadData happens
        // here.
        onVisibilityMaybeChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Coming back to the foreground re-applies the immersion bar; loadData is skipped if it
        // has already run.
        onVisibilityMaybeChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before the view exists; the mViewCreated guard turns such early
        // calls into no-ops.
        onVisibilityMaybeChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityMaybeChanged();
    }

    private void onVisibilityMaybeChanged() {
        // Example: in a ViewPager an off-screen page has a false user-visible hint and returns
        // here. Swiping to it calls setUserVisibleHint(true), which passes the check and runs
        // loadData.
        if (!mViewCreated || !getUserVisibleHint() || isHidden()) {
            return;
        }
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
        if (!mDataLoaded) {
            // The flag is set before loadData, so a visibility callback triggered inside loadData
            // cannot start a second load.
            mDataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onPause() {
        // Closing events are sent before super, so subscribers bound to them stop while the
        // fragment is still in the earlier state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        // Only the dialog window is dismissed; the ProgressDialog object stays and is reused by
        // the next disPlayLoading.
        closeLoading();
        mViewCreated = false;
        // Reset so that returning from the back stack with a new view runs loadData again.
        mDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        // The bindings outlive onDestroyView: pages keep their root view while a tab or pager detaches them,
        // and their event handlers may still touch it.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
        // After detach the toast and dialog helpers silently do nothing.
        mContext = null;
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() stops callers from pushing their own events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends at the event opposite the current one: subscribed after START it ends at STOP,
        // after CREATE_VIEW it ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public void disPlayGeneralMsg(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void disPlayLoading() {
        disPlayLoading(null);
    }

    /**
     * One dialog is reused; a call while it is showing only replaces the message. The no-argument
     * overload passes a null message.
     */
    public void disPlayLoading(String msg) {
        if (mContext == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(msg);
        // Guarded so that repeated calls do not show the dialog again.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void closeLoading() {
        // Safe to call when the dialog was never created or is already closed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
