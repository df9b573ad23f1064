/*
 * Wires an SnsMemberActivity to its presenter, the same way the fragment components do but
 * targeting an activity. The Builder collects a MemberModule and the AppComponent, and initialize
 * builds the provider chain: AppComponent adapters feed the model, the model feeds the module's
 * Model binding, and the presenter takes that binding, the module's View2 binding and four
 * services. Because the DoubleCheck wrappers cache their value, one component instance injects the
 * same presenter into every activity it is given.
 */
package com.ixlavia.community.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.community.dagger.MemberModule;
import com.ixlavia.community.dagger.MemberModelFactory;
import com.ixlavia.community.dagger.MemberViewFactory;
import com.ixlavia.community.mvp.contract.MemberContract;
import com.ixlavia.community.mvp.model.SnsMemberModel;
import com.ixlavia.community.mvp.model.MemberModel_Factory;
import com.ixlavia.community.mvp.presenter.MemberPresenterFactory;
import com.ixlavia.community.mvp.presenter.SnsMemberPresenter;
import com.ixlavia.community.mvp.ui.activity.SnsMemberActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;

public final class DaggerSnsMemberComponent implements SnsMemberActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SnsMemberModel> snsMemberModelProvider;

  /**
   * Holds the MemberContract.Model binding rather than a view, which MemberModelFactory derives
   * from the module and the cached SnsMemberModel.
   */
  private Provider<MemberContract.Model> snsMemberViewProvider;

  /**
   * Holds the MemberContract.View2 binding, which MemberViewFactory takes from the module alone.
   */
  private Provider<MemberContract.View2> snsMemberModelBinding;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SnsMemberPresenter> snsMemberPresenterProvider;

  /**
   * Invoked only from Builder.build after both required inputs have been verified non-null.
   */
  private DaggerSnsMemberComponent(Builder builder) {
    
        initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The lines must stay in this order because each create call stores provider fields assigned
   * earlier, and a factory moved ahead of its input would capture null. The sequence is adapters,
   * model, Model binding, View2 binding, the remaining services, and the presenter last.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The wrapper defers building the model to its first get() and reuses the result afterwards.
    this.snsMemberModelProvider = DoubleCheck.provider(MemberModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.snsMemberViewProvider = DoubleCheck.provider(MemberModelFactory.create(builder.module, snsMemberModelProvider));

    this.snsMemberModelBinding = DoubleCheck.provider(MemberViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    // The order matches the factory's parameters: Model binding, View2 binding, error handler,
    // Application, image loader, AppManager adapter.
    this.snsMemberPresenterProvider = DoubleCheck.provider(MemberPresenterFactory.create(snsMemberViewProvider, snsMemberModelBinding, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  /**
   * Uses the activity-side members injector to set the presenter. The first call builds the full
   * chain, and later calls, for any activity, reuse the cached presenter. The activity is returned
   * for chaining.
   */
  @CanIgnoreReturnValue
  private SnsMemberActivity injectActivity(SnsMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, snsMemberPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SnsMemberActivity activity) {
    injectActivity(activity);
  }

  /**
   * A null passed to either setter throws NullPointerException immediately, while a setter never
   * called is caught in build.
   */
  public static final class Builder {
    private MemberModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder memberModule(MemberModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The MemberModule check comes first, so it is the one reported when both are missing. Each
     * call builds a separate component with its own cached model and presenter.
     */
    public SnsMemberActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(MemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSnsMemberComponent(this);
    }
  }

  /**
   * Each adapter holds the AppComponent and calls one accessor on every get(), without caching,
   * and raises a NullPointerException with the shown message if it returns null. This one provides
   * the IRepositoryManager from repositoryManager() to the model factory.
   */
  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IRepositoryManager getAppManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
        return getAppManager();
    }
  }

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson getGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
        return getGson();
    }
  }

  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application getApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
        return getApplication();
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler getRxErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
        return getRxErrorHandler();
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ImageLoader getImageLoader() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
        return getImageLoader();
    }
  }

  /**
   * Provides the AppManager from appManager() as the presenter factory's last argument.
   */
  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public AppManager getRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
        return getRepositoryManager();
    }
  }
}
