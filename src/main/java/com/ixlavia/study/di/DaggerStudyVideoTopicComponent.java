/*
 * Builds the object graph for StudyVideoTopicFragment. Builder setters take the View2 and the
 * AppComponent, and build() ensures both are present before the constructor wires the model
 * factory into the presenter factory. Unlike the activity graphs, inject() writes the presenter
 * through BaseFragment_MembersInjector. As elsewhere, objects are created lazily on the first
 * injection and then cached for the life of the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyVideoTopicContract;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoTopicFragment;
import com.ixlavia.study.mvp.model.StudyVideoTopicModelFactory;
import com.ixlavia.study.mvp.presenter.StudyVideoTopicPresenter;
import com.ixlavia.study.mvp.presenter.StudyVideoTopicPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyVideoTopicFragment: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyVideoTopicComponent implements StudyVideoTopicComponent {
    // This caches the presenter, so re-injecting a fragment with this component reuses the first
    // presenter.
    private Provider<StudyVideoTopicPresenter> presenterProvider;

    private DaggerStudyVideoTopicComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // DoubleCheck keeps the first model built. The app calls inside the supplier and method
        // references run only then, and only the repository manager result is checked for null.
        Provider modelProvider = DoubleCheck.provider(StudyVideoTopicModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        // This hands back the builder's View2 as is. Null cannot reach here because build()
        // rejects an unset view.
        Provider viewProvider = InstanceFactory.create(builder.view);
        // The first get() builds the model, then the presenter with that model, the view and four
        // AppComponent members.
        this.presenterProvider = DoubleCheck.provider(StudyVideoTopicPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    // This returns a fresh Builder each time. Each built component owns its own cached model and
    // presenter.
    public static StudyVideoTopicComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyVideoTopicFragment fragment) {
        // The fragment gets the cached presenter. That presenter was built with the builder's
        // View2, not with this fragment argument.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements StudyVideoTopicComponent.Builder {
        private AppComponent appComponent;
        private StudyVideoTopicContract.View2 view;

        @Override
        public Builder view(StudyVideoTopicContract.View2 view) {
            // This throws NullPointerException on null, so build() only sees fields that were
            // never set.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyVideoTopicComponent build() {
            // AppComponent is checked first, so its message takes precedence over the View2
            // message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyVideoTopicContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyVideoTopicComponent(this);
        }
    }
}
