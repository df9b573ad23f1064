/*
 * Builds the dependency graph for StudyVideoResultActivity and hands it a presenter. A Builder
 * from builder() takes the view and the AppComponent in any order, and build() throws
 * IllegalStateException if either was not set. The constructor wires providers only, so the model
 * and presenter are created when inject() first runs.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.di.StudyVideoResultComponent;
import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoResultActivity;
import com.ixlavia.study.mvp.model.StudyVideoResultModelFactory;
import com.ixlavia.study.mvp.presenter.StudyVideoResultPresenter;
import com.ixlavia.study.mvp.presenter.StudyVideoResultPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyVideoResultActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyVideoResultComponent implements StudyVideoResultComponent {
    // Provider backed by DoubleCheck. Its first get() builds the presenter and later calls return
    // that same instance.
    private Provider<StudyVideoResultPresenter> presenterProvider;

    private DaggerStudyVideoResultComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Because the model is cached, this lambda runs once, at first model creation. A null
        // repository manager throws NullPointerException with this message.
        Provider modelProvider = DoubleCheck.provider(StudyVideoResultModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        Provider viewProvider = InstanceFactory.create(builder.view);
        // The other app members stay method references, resolved when the factories call them
        // rather than read at build time.
        this.presenterProvider = DoubleCheck.provider(StudyVideoResultPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyVideoResultComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyVideoResultActivity activity) {
        // A second injection through this component reuses the presenter instead of building a new
        // one.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyVideoResultComponent.Builder {
        private AppComponent appComponent;
        private StudyVideoResultContract.View2 view;

        @Override
        public Builder view(StudyVideoResultContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null fails here with NullPointerException, so build() sees either a real
            // AppComponent or none at all.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyVideoResultComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyVideoResultContract.View2.class.getCanonicalName() + " must be set");
            }
            // Each build() gives a new component with its own model and presenter.
            return new DaggerStudyVideoResultComponent(this);
        }
    }
}
