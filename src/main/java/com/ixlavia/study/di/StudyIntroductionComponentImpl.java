/*
 * Builds the dependency graph for StudyIntroductionFragment and gives it a presenter. The Builder
 * returned by builder() must receive both the view and the AppComponent before build(), in either
 * order. The constructor links a model provider and a view provider into the presenter factory,
 * but creates nothing until inject() first runs.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.ui.fragment.StudyIntroductionFragment;
import com.ixlavia.study.mvp.model.StudyIntroductionModelFactory;
import com.ixlavia.study.mvp.presenter.StudyIntroductionPresenter;
import com.ixlavia.study.mvp.presenter.StudyIntroductionPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyIntroductionFragment: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StudyIntroductionComponentImpl implements StudyIntroductionComponent {
    // Single-instance provider. The presenter it returns is shared by every inject() on this
    // component.
    private Provider<StudyIntroductionPresenter> presenterProvider;

    private StudyIntroductionComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The cached model means this lambda runs once, on first model creation. A null repository
        // manager throws NullPointerException with this message.
        Provider modelProvider = DoubleCheck.provider(StudyIntroductionModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        Provider viewProvider = InstanceFactory.create(builder.view);
        // The other app members are method references, resolved whenever the factories call them
        // rather than copied at build time.
        this.presenterProvider = DoubleCheck.provider(StudyIntroductionPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyIntroductionComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyIntroductionFragment fragment) {
        // Returns the same presenter on every call, so a second injection does not build another.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements StudyIntroductionComponent.Builder {
        private AppComponent appComponent;
        private StudyIntroductionContract.View2 view;

        @Override
        public Builder view(StudyIntroductionContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null fails here with NullPointerException rather than later inside build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyIntroductionComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyIntroductionContract.View2.class.getCanonicalName() + " must be set");
            }
            // Both fields are set when this runs, and the constructor reads them once.
            return new StudyIntroductionComponentImpl(this);
        }
    }
}
