/*
 * Builds the object graph for StudyExamActivity. Builder setters store the AppComponent and the
 * exam View2, and build() refuses to continue while either is missing. The constructor only wires
 * providers together. The first inject() triggers presenter creation, which creates the model and
 * queries the AppComponent for the repository manager, Gson, Application, error handler, image
 * loader and app manager.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyExamContract;
import com.ixlavia.study.mvp.ui.activity.StudyExamActivity;
import com.ixlavia.study.mvp.model.StudyExamModelFactory;
import com.ixlavia.study.mvp.presenter.StudyExamPresenter;
import com.ixlavia.study.mvp.presenter.StudyExamPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyExamActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyExamComponent implements StudyExamComponent {
    // This is memoized by DoubleCheck, so repeated injections through one component share a single
    // presenter.
    private Provider<StudyExamPresenter> presenterProvider;

    private DaggerStudyExamComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The model is cached after its first creation. The captured app is queried lazily, and a
        // null repository manager fails with NullPointerException carrying the message shown.
        Provider modelProvider = DoubleCheck.provider(StudyExamModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        // InstanceFactory always yields the exact View2 instance given to the builder.
        Provider viewProvider = InstanceFactory.create(builder.view);
        // The presenter receives the cached model provider plus four AppComponent members, each
        // fetched only when the presenter is first built.
        this.presenterProvider = DoubleCheck.provider(StudyExamPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    // This is the only entry point, since the constructor and the Builder class are private.
    public static StudyExamComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyExamActivity activity) {
        // Calling presenterProvider.get() here is what first builds the graph. It also makes any
        // missing AppComponent member fail at injection rather than at build().
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyExamComponent.Builder {
        private AppComponent appComponent;
        private StudyExamContract.View2 view;

        @Override
        public Builder view(StudyExamContract.View2 view) {
            // This rejects null immediately with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyExamComponent build() {
            // Missing fields are reported in a fixed order: AppComponent first, then View2.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyExamContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyExamComponent(this);
        }
    }
}
