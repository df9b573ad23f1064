/*
 * Wires a StudyCaseStudentFragment to its presenter through Dagger providers. A caller gets the
 * Builder from builder(), sets the AppComponent and a StudyCaseStudentListContract.View2, and
 * calls build(), which checks both before initialize links the providers. Nothing is created until
 * the first inject call, which makes the presenter and its model; DoubleCheck keeps both for this
 * component instance's lifetime.
 */
package com.ixlavia.study.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyCaseStudentListContract;
import com.ixlavia.study.mvp.model.StudyCaseStudentModel;
import com.ixlavia.study.mvp.model.StudyCaseStudentModelFactory;
import com.ixlavia.study.mvp.presenter.StudyCaseStudentPresenter;
import com.ixlavia.study.mvp.presenter.StudyCaseStudentPresenterFactory;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseStudentFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressed warnings cover the raw Provider cast used when the presenter factory is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyCaseStudentComponentImpl implements StudyCaseStudentComponent {
    // Cached by DoubleCheck, so every fragment injected through this component instance gets the
    // same presenter.
    private Provider<StudyCaseStudentPresenter> presenterProvider;

    // Cached as well; built once, on the first presenter request, from the repository manager,
    // Gson and Application providers.
    private Provider<StudyCaseStudentModel> modelProvider;

    private Provider<StudyCaseStudentListContract.View2> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private StudyCaseStudentComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static StudyCaseStudentComponent.Builder builder() {
        return new Builder();
    }

    // The nested providers only keep a reference to the AppComponent and DoubleCheck is lazy, so a
    // failing accessor surfaces at inject time, not in build().
    private void initialize(final Builder builder){
         // Created ahead of the model factory below, which captures these three providers.
         this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
         this.gsonProvider = new GsonProvider(builder.appComponent);
         this.applicationProvider = new ApplicationProvider(builder.appComponent);
         // Example: the first inject runs this factory once, pulling the repository manager, Gson
         // and Application from the AppComponent; later injects reuse the model.
         this.modelProvider = DoubleCheck.provider(StudyCaseStudentModelFactory.createFactory(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
         // build() has already ensured builder.module is non-null, and InstanceFactory rejects
         // null as well.
         this.viewProvider = InstanceFactory.create(builder.module);
         this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
         this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
         this.appManagerProvider = new AppManagerProvider(builder.appComponent);
         // Assembled last since it depends on every provider above; the raw cast lets
         // modelProvider pass as the Provider type the factory declares.
         this.presenterProvider = DoubleCheck.provider(StudyCaseStudentPresenterFactory.createFactory((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    // Sets the presenter on a fragment that already exists; the returned instance serves only for
    // chaining.
    @CanIgnoreReturnValue
    private StudyCaseStudentFragment injectFragment(StudyCaseStudentFragment instance) {
      // The first call creates model and presenter; any further call on this component reuses that
      // presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(StudyCaseStudentFragment fragment) {
        injectFragment(fragment);
    }

    // Gathers the two inputs; setters may come in any order, and a second call to one replaces the
    // first value.
    private static final class Builder implements StudyCaseStudentComponent.Builder {
        private StudyCaseStudentListContract.View2 module;

        private AppComponent appComponent;

        @Override
        public Builder view(StudyCaseStudentListContract.View2 module) {
            // A null argument throws NullPointerException immediately rather than in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyCaseStudentComponent build() {
            // An unset input leaves its field null, so build() throws with a message naming the
            // missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(StudyCaseStudentListContract.View2.class.getCanonicalName() + " must be set");
            }
            return new StudyCaseStudentComponentImpl(this);
        }
    }

    // Exposes an AppComponent accessor as a Provider; each get() asks the AppComponent again,
    // caching nothing.
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

      @Override
      public IRepositoryManager get() {
      return provideRepositoryManager();
    }

      public IRepositoryManager provideRepositoryManager() {
          // A null from the AppComponent throws NullPointerException with this message before it
          // can reach a factory.
          return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
  }

    private static class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

      @Override
      public Gson get() {
      return provideGson();
    }

      public Gson provideGson() {
          return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
  }

    private static class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

      @Override
      public Application get() {
      return provideApplication();
    }

      public Application provideApplication() {
          return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
  }

    // Like the image loader and app manager providers below, this one is used only by the
    // presenter factory.
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

      @Override
      public RxErrorHandler get() {
      return provideRxErrorHandler();
    }

      public RxErrorHandler provideRxErrorHandler() {
          return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
  }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
      private final AppComponent appComponent;

      ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

      @Override
      public ImageLoader get() {
      return provideImageLoader();
    }

      public ImageLoader provideImageLoader() {
          return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
  }

    private static class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

      @Override
      public AppManager get() {
      return provideAppManager();
    }

      public AppManager provideAppManager() {
          return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
  }
}
