/*
 * Wires the live-state-list screen and gives LiveStateListFragment its presenter. The Builder
 * gathers a LiveStateListModule and an AppComponent, and build checks both before the private
 * constructor runs initialize. initialize links a memoized LiveStateListModel to the module's
 * Model binding, then feeds that binding, the module's View2 binding and four AppComponent
 * adapters to the presenter factory. inject takes the memoized presenter and sets it through the
 * base fragment's member injector, not the activity one.
 */
package com.ixlavia.live.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.live.di.module.LiveStateListModelFactory;
import com.ixlavia.live.di.module.LiveStateListModule;
import com.ixlavia.live.di.module.LiveStateListViewFactory;
import com.ixlavia.live.mvp.contract.LiveStateListContract;
import com.ixlavia.live.mvp.model.LiveStateListModel;
import com.ixlavia.live.mvp.model.LiveStateListModel_Factory;
import com.ixlavia.live.mvp.presenter.LiveStateListPresenter;
import com.ixlavia.live.mvp.presenter.LiveStateListPresenterFactory;
import com.ixlavia.live.mvp.ui.fragment.LiveStateListFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * The model and presenter are memoized for the life of one instance, so every fragment injected
 * through it gets the same presenter.
 */
public final class LiveStateListComponent implements LiveStateListInjector {
  private Provider<LiveStateListModel> liveStateListModel;

  /**
   * Returns LiveStateListContract.Model, produced by LiveStateListModelFactory from the module and
   * the cached LiveStateListModel.
   */
  private Provider<LiveStateListContract.Model> liveStateListViewProvider;

  /**
   * Returns the contract's View2, obtained from the module alone.
   */
  private Provider<LiveStateListContract.View2> liveStateListListenerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<LiveStateListPresenter> liveStateListPresenterProvider;

  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private LiveStateListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statements run in dependency order, because each factory keeps the provider references it
   * receives at creation. The adapters come first, then the model, then the two contract bindings,
   * and the presenter comes last. Swapping a line ahead of its inputs would pass a null field to a
   * factory.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() constructs a LiveStateListModel, and every later get() returns that same
    // one.
    this.liveStateListModel = DoubleCheck.provider(LiveStateListModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.liveStateListViewProvider = DoubleCheck.provider(LiveStateListModelFactory.create(builder.liveStateListModule, liveStateListModel));
    this.liveStateListListenerProvider = DoubleCheck.provider(LiveStateListViewFactory.create(builder.liveStateListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Passes six providers in the factory's order: Model binding, View2 binding, error handler,
    // application, image loader, AppManager.
    this.liveStateListPresenterProvider = DoubleCheck.provider(LiveStateListPresenterFactory.create(liveStateListViewProvider, liveStateListListenerProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  /**
   * Uses BaseFragment_MembersInjector because the target is a fragment. Only the first call
   * creates the presenter, and the fragment is returned unchanged.
   */
  @CanIgnoreReturnValue
  private LiveStateListFragment injectLiveStateListFragment(LiveStateListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, liveStateListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LiveStateListFragment fragment) {
    injectLiveStateListFragment(fragment);
  }

  /**
   * A null argument to either setter throws at once. A setter that is never called leaves its
   * field null, and build rejects that.
   */
  public static final class Builder {
    private LiveStateListModule liveStateListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveStateListModule(LiveStateListModule liveStateListModule) {
      this.liveStateListModule = Preconditions.checkNotNull(liveStateListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * LiveStateListModule is checked before AppComponent, so a builder with neither set names the
     * module in its exception.
     */
    public LiveStateListInjector build() {
      if (liveStateListModule == null) {
        throw new IllegalStateException(LiveStateListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LiveStateListComponent(this);
    }
  }

  /**
   * Wraps AppComponent.appManager() as Provider<AppManager>. It stores nothing, so each get()
   * queries AppComponent again and throws NullPointerException with the message below if the
   * answer is null.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps AppComponent.imageLoader() for the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps AppComponent.rxErrorHandler() for the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps AppComponent.application(); both the model factory and the presenter factory receive it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps AppComponent.gson() for the model factory, its only user.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps AppComponent.repositoryManager(), which is passed only to the model factory.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
