package com.ixlavia.commonsdk.core;

import com.jess.arms.mvp.BasePresenter;

/** Field injection of BaseFragment, as the Dagger components call it. */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
