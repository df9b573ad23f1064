/*
 * Dagger factory for PostContract.Model. create keeps the module and a provider of
 * SnsPostDetailModel. Each get takes a model from that provider and returns the module's
 * provideModel result.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.PostContract;
import com.ixlavia.community.mvp.model.SnsPostDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Passes the SnsPostDetailModel through PostDetailModule.provideModel as PostContract.Model. */
public final class PostDetailModelFactory implements Factory<PostContract.Model> {
  private final PostDetailModule module;

  private final Provider<SnsPostDetailModel> modelProvider;

  public PostDetailModelFactory(PostDetailModule module, Provider<SnsPostDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostContract.Model get() {
    // checkNotNull throws a NullPointerException with this message when provideModel yields null,
    // so a missing model fails at injection time.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostDetailModelFactory create(PostDetailModule module, Provider<SnsPostDetailModel> modelProvider) {
    return new PostDetailModelFactory(module, modelProvider);
  }
}
