/*
 * Supplies UserInfoContract.Model for injection by taking an SnsUserDetailModel from its Provider
 * and passing it through UserDetailModule.provideModel, which returns it unchanged. get,
 * provideInstance and proxyProvideModel form one chain, and each get asks the provider again, so
 * whether instances are shared depends on that provider. If the module method returns null,
 * Preconditions.checkNotNull throws a NullPointerException carrying the given message.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.UserInfoContract;
import com.ixlavia.community.mvp.model.SnsUserDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailModelFactory implements Factory<UserInfoContract.Model> {
  private final UserDetailModule module;

  private final Provider<SnsUserDetailModel> modelProvider;

  public UserDetailModelFactory(UserDetailModule module,
      Provider<SnsUserDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UserInfoContract.Model provideInstance(UserDetailModule module,
      Provider<SnsUserDetailModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static UserDetailModelFactory create(UserDetailModule module,
      Provider<SnsUserDetailModel> modelProvider) {
    return new UserDetailModelFactory(module, modelProvider);
  }

  public static UserInfoContract.Model proxyProvideModel(UserDetailModule instance,
      SnsUserDetailModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
