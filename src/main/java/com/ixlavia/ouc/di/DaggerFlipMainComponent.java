/*
 * Gives a FlipMainFragment its presenter by writing the mPresenter field that
 * BaseFragment_MembersInjector sets. A Builder takes an AppComponent and an AboutContract.View2
 * through appComponent and flipMainFragment, and build refuses to continue until both are present.
 * initialize then links providers: AppComponent adaptors feed FlipMainModelFactory, and its cached
 * result plus the fixed view feed FlipMainPresenter_Factory. Because of the DoubleCheck wrappers,
 * one component hands the same presenter to every fragment it injects.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.AboutContract;
import com.ixlavia.ouc.mvp.model.FlipMainModel;
import com.ixlavia.ouc.mvp.model.FlipMainModelFactory;
import com.ixlavia.ouc.mvp.presenter.FlipMainPresenter;
import com.ixlavia.ouc.mvp.presenter.FlipMainPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * 为 FlipMainFragment 注入 Presenter 的组件
 */
public final class DaggerFlipMainComponent implements FlipMainComponent {
  /**
   * The first get builds the model through FlipMainModelFactory and stores it; every later get
   * returns the stored one.
   */
  private Provider<FlipMainModel> modelProvider;

  /**
   * Always yields the view object that was passed to flipMainFragment.
   */
  private Provider<AboutContract.View2> viewProvider;

  private Provider<FlipMainPresenter> presenterProvider;

  private DaggerFlipMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers can only set the fragment view and the AppComponent and
   * then build.
   */
  public static FlipMainComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Shared local: the model and presenter factories get the same ApplicationProvider, while each
    // other adaptor is instantiated per argument.
    ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            FlipMainModelFactory.create(
                new AppManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                applicationProvider));

    // InstanceFactory wraps an existing object instead of constructing one; build has already
    // ensured view is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Created last because it consumes modelProvider and viewProvider, which must already be
    // assigned when they are passed in.
    this.presenterProvider =
        DoubleCheck.provider(
            FlipMainPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                new RxErrorHandlerProvider(builder.appComponent),
                applicationProvider,
                new ImageLoaderProvider(builder.appComponent),
                new RepositoryManagerProvider(builder.appComponent)));
  }

  private FlipMainFragment injectFragment(FlipMainFragment instance) {
    // presenterProvider.get() creates the presenter on the first injection and returns the cached
    // one afterwards.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FlipMainFragment fragment) {
    injectFragment(fragment);
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches AppComponent.gson() on every get; a null from the component raises
   * NullPointerException with this message.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent.imageLoader() to the presenter factory, not to the model.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent.appManager(), while AppManagerProvider above supplies
   * repositoryManager().
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the view and the app component needed to build this component.
   */
  private static final class Builder implements FlipMainComponent.Builder {
    private AboutContract.View2 view;

    private AppComponent appComponent;

    @Override
    public FlipMainComponent build() {
      // Null is already rejected by the setters, so this only fires when appComponent was
      // never called.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }

      // Checked after appComponent, so this message appears only when appComponent is already set.
      if (view == null) {
        throw new IllegalStateException(
            AboutContract.View2.class.getCanonicalName() + " must be set");
      }

      // Fields are read once during construction; changing the builder afterwards does not reach
      // the built component.
      return new DaggerFlipMainComponent(this);
    }

    @Override
    public FlipMainComponent.Builder flipMainFragment(AboutContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FlipMainComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }
}
