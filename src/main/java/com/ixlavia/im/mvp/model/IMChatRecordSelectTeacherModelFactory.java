/*
 * Builds IMChatRecordSelectTeacherModel objects for Dagger. get() passes the three stored
 * providers to newInstance, which calls the constructor with the repository manager and then
 * assigns gson and application through IMChatRecordSelectTeacherModelMembersInjector. Each call
 * constructs a separate model, and the factory holds no instance between calls.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class IMChatRecordSelectTeacherModelFactory
    implements Factory<IMChatRecordSelectTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IMChatRecordSelectTeacherModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are queried each time get() runs, not once when the factory is constructed.
   */
  @Override
  public IMChatRecordSelectTeacherModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMChatRecordSelectTeacherModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IMChatRecordSelectTeacherModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IMChatRecordSelectTeacherModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only the repository manager goes into the constructor; Gson and Application are set
    // afterwards in that fixed order, and if any provider throws, construction stops and no model
    // is returned to the caller.
    IMChatRecordSelectTeacherModel instance =
        new IMChatRecordSelectTeacherModel(repositoryManagerProvider.get());
    IMChatRecordSelectTeacherModelMembersInjector.injectGson(instance, gsonProvider.get());
    IMChatRecordSelectTeacherModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
