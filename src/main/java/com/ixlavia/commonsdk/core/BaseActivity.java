/*
 * Runs each screen's setup in onCreate in a fixed order: the CREATE event, event-bus registration,
 * the Dagger component from the app, the layout from initView with ButterKnife binding, then
 * initData. Each lifecycle step is also pushed into a BehaviorSubject, which backs the
 * LifecycleProvider methods so Rx streams can end with the screen. onDestroy closes the loading
 * dialog, unbinds the views, unregisters from the bus and destroys the presenter.
 */
package com.ixlavia.commonsdk.core;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of every screen: layout from initView, ButterKnife binding, optional EventBus, Dagger setup,
 * then initData. Also a LifecycleProvider, so requests can be bound to the screen's lifecycle.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements IView, LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound partway
     * through the screen's life still sees the current stage.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;
    protected P mPresenter;

    /** @return the layout id, or 0 when the screen sets its own content view */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Registered with the event bus by default, as the presenters are, so that @Subscriber methods are reached. */
    public boolean useEventBus() {
        return true;
    }

    public boolean useFragment() {
        return true;
    }

    public boolean useSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The CREATE, START and RESUME events are sent after super; PAUSE, STOP and DESTROY are
        // sent before it. Streams bound to those ending events therefore end before the framework
        // carries out that step.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Comes before initView, so whatever the component injects is already set when initView
        // and initData run.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        // With 0, no content view is set and no binding is made, so mUnbinder stays null and is
        // skipped on destroy.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        closeLoading();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        // useEventBus must answer as it did in onCreate, or the unregister won't match the
        // register.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() hands out a view that can't be cast back to the subject to push events.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event opposite to the current one. For example, a stream
        // subscribed after RESUME ends at PAUSE, and one subscribed after CREATE ends at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    public void disPlayGeneralMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void disPlaySuccessMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void disPlayFailMsg(String msg) {
        // Failure messages stay on screen longer (a long toast) than the other messages.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void disPlayLoading() {
        disPlayLoading(null);
    }

    /** Shows a modal progress dialog; a second call only changes its message. */
    public void disPlayLoading(String msg) {
        // Nothing is shown once the screen is finishing, so no dialog window is added to a screen
        // that is going away.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            // The dialog is created once and reused, and touches outside it don't dismiss it.
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // The no-argument overload passes null here.
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void closeLoading() {
        // Does nothing when no dialog exists or it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
