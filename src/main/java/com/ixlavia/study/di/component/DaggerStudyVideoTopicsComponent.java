/*
 * Builds the object graph for StudyVideoTopicsActivity. The Builder collects an AppComponent and a
 * View2, and build() checks that both are present before passing itself to the private
 * constructor. The constructor wraps the model factory and the presenter factory in DoubleCheck,
 * so one component instance creates at most one model and one presenter. inject() then copies that
 * cached presenter into the activity.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.di.StudyVideoTopicsComponent;
import com.ixlavia.study.mvp.contract.StudyVideoTopicCheckContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoTopicsActivity;
import com.ixlavia.study.mvp.model.StudyVideoTopicsModelFactory;
import com.ixlavia.study.mvp.presenter.StudyVideoTopicsPresenter;
import com.ixlavia.study.mvp.presenter.StudyVideoTopicsPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyVideoTopicsActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyVideoTopicsComponent implements StudyVideoTopicsComponent {
    // Memoized provider, so every inject() call on this component hands out the same presenter
    // instance.
    private Provider<StudyVideoTopicsPresenter> presenterProvider;

    private DaggerStudyVideoTopicsComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The repository manager lambda throws NullPointerException if the AppComponent returns
        // null. Gson and application are passed as method references, so they are read only when
        // the model is first built.
        Provider modelProvider = DoubleCheck.provider(StudyVideoTopicsModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        // Wraps the view already stored by the Builder; build() has ensured it is non-null.
        Provider viewProvider = InstanceFactory.create(builder.view);
        // Receives the memoized model provider, so the presenter is built around the single cached
        // model.
        this.presenterProvider = DoubleCheck.provider(StudyVideoTopicsPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyVideoTopicsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyVideoTopicsActivity activity) {
        // The first call builds the model and then the presenter; later calls reuse both.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyVideoTopicsComponent.Builder {
        private AppComponent appComponent;
        private StudyVideoTopicCheckContract.View2 view;

        @Override
        public Builder view(StudyVideoTopicCheckContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyVideoTopicsComponent build() {
            // The setters reject null, but they may never be called, so build() checks both fields
            // again.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyVideoTopicCheckContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyVideoTopicsComponent(this);
        }
    }
}
