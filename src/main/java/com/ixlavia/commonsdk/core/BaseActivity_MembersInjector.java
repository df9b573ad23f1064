package com.ixlavia.commonsdk.core;

import com.jess.arms.mvp.BasePresenter;

/** Field injection of BaseActivity, as the Dagger components call it. */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
