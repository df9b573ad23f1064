/*
 * Builds the dependency graph for StudyMainActivity and gives it a presenter. Callers get a
 * Builder from builder(), set a StudyPageUrlContract.View2 and the AppComponent, then call
 * build(), which rejects the call if either one is missing. The constructor connects typed
 * providers without creating objects, and the model and presenter are built on the first inject().
 */
package com.ixlavia.study.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.di.StudyMainComponent;
import com.ixlavia.study.mvp.contract.StudyPageUrlContract;
import com.ixlavia.study.mvp.model.StudyMainModel;
import com.ixlavia.study.mvp.model.StudyMainModelFactory;
import com.ixlavia.study.mvp.presenter.StudyMainPresenter;
import com.ixlavia.study.mvp.presenter.StudyMainPresenterFactory;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyMainActivity: one model and one presenter per component, app-level members from the
 * AppComponent.
 */
public final class DaggerStudyMainComponentImpl implements StudyMainComponent {
    /**
     * Cached provider that returns one presenter for the life of this component.
     */
    private Provider<StudyMainPresenter> presenterProvider;

    private DaggerStudyMainComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Typed providers let the compiler check the model and view types passed to the presenter
        // factory. Because the model is cached, the repository manager is fetched and null-checked
        // once, and a null result throws NullPointerException.
        Provider<StudyMainModel> modelProvider = DoubleCheck.provider(StudyMainModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        Provider<StudyPageUrlContract.View2> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(StudyMainPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyMainComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyMainActivity activity) {
        // Repeat injections on this component get the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyMainComponent.Builder {
        private AppComponent appComponent;
        private StudyPageUrlContract.View2 view;

        @Override
        public Builder view(StudyPageUrlContract.View2 view) {
            // Null is refused here with NullPointerException before build() is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyMainComponent build() {
            // True only when appComponent() was skipped, since the setter refuses null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyPageUrlContract.View2.class.getCanonicalName() + " must be set");
            }
            // Each build() yields a separate component with its own model and presenter.
            return new DaggerStudyMainComponentImpl(this);
        }
    }
}
