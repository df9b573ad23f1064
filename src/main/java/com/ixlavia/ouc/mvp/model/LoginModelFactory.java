/*
 * Builds LoginModel objects for Dagger. get() hands the three providers to newInstance, which
 * constructs the model with the repository manager. newInstance then assigns gson and application
 * through LoginModelMembersInjector. Nothing is cached, so each get() reads the providers again
 * and returns a fresh model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Goes through newInstance so construction lives in one place; no instance is reused between
   * calls.
   */
  @Override
  public LoginModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Stores the providers only; they are first read inside get().
   */
  public static LoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LoginModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first, so the LoginModel constructor sees gson and application before
    // they are assigned on the next two lines.
    LoginModel injectLoginModel = new LoginModel(repositoryManagerProvider.get());
    LoginModelMembersInjector.injectGson(injectLoginModel, gsonProvider.get());
    LoginModelMembersInjector.injectApplication(injectLoginModel, applicationProvider.get());
    return injectLoginModel;
  }
}
