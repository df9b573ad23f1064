/*
 * Gives a CommonTestActivity its presenter by reading the presenter provider and handing the value
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixlavia.commonsdk.mvp.ui.activity;

import dagger.MembersInjector;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.commonsdk.mvp.presenter.CommonTestPresenter;

import javax.inject.Provider;

public final class CommonTestActivity_MembersInjector implements MembersInjector<CommonTestActivity> {
  private final Provider<CommonTestPresenter> mPresenterProvider;

  public CommonTestActivity_MembersInjector(Provider<CommonTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CommonTestActivity instance) {
    // Each call reads the provider once, so repeated injection assigns whatever the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<CommonTestActivity> create(Provider<CommonTestPresenter> mPresenterProvider) {
    return new CommonTestActivity_MembersInjector(mPresenterProvider);
  }
}
