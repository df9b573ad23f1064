/*
 * Turns three providers into LiveStudyMainModel instances. The repository manager becomes the
 * constructor argument, and Gson and Application are assigned afterwards through
 * LiveStudyMainModel_MembersInjector, Gson first. Calls to get, provide and the static
 * provideInstance all follow that one path, and the static create is how a factory holding the
 * providers is made.
 */
package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needed because the class implements Factory as a raw type, so get can only return Object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStudyMainModel_Factory implements Factory {
  private final Provider<IRepositoryManager> mAppComponentProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveStudyMainModel_Factory(
      Provider<IRepositoryManager> mAppComponentProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mAppComponentProvider = mAppComponentProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static LiveStudyMainModel provideInstance(
      Provider<IRepositoryManager> mAppComponentProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // There is no caching: every call makes a new model and calls get on each provider once. The
    // Gson and Application fields are null until the two inject calls below run.
    LiveStudyMainModel instance = new LiveStudyMainModel(mAppComponentProvider.get());
    LiveStudyMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveStudyMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public LiveStudyMainModel provide() {
    return provideInstance(mAppComponentProvider, mGsonProvider, mApplicationProvider);
  }

  @Override
  public Object get() {
    return provide();
  }

  public static LiveStudyMainModel_Factory create(
      Provider<IRepositoryManager> mAppComponentProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveStudyMainModel_Factory(mAppComponentProvider, mGsonProvider, mApplicationProvider);
  }
}
