/*
 * Builds the dependency graph for StudyCourseItemFragment and supplies its presenter. Callers get
 * a Builder from builder(), give it a StudyCourseTaskContract.View2 and the AppComponent, then
 * call build(), which fails if either is absent. The constructor links providers without creating
 * anything, and the model and presenter appear on the first inject().
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyCourseTaskContract;
import com.ixlavia.study.mvp.ui.fragment.StudyCourseItemFragment;
import com.ixlavia.study.mvp.model.StudyCourseItemModelFactory;
import com.ixlavia.study.mvp.presenter.StudyCourseItemPresenter;
import com.ixlavia.study.mvp.presenter.StudyCourseItemPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyCourseItemFragment: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StudyCourseItemComponentImpl implements StudyCourseItemComponent {
    // Holds the presenter provider. DoubleCheck makes it return one instance per component.
    private Provider<StudyCourseItemPresenter> presenterProvider;

    private StudyCourseItemComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Because the model is cached, this repository manager lookup runs once, when the
        // presenter first needs a model. A null result throws NullPointerException with the given
        // message.
        Provider modelProvider = DoubleCheck.provider(StudyCourseItemModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        // build() has already ensured the view is non-null before it is wrapped here.
        Provider viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(StudyCourseItemPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyCourseItemComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyCourseItemFragment fragment) {
        // Injecting more than once through this component hands out the same presenter each time.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements StudyCourseItemComponent.Builder {
        private AppComponent appComponent;
        private StudyCourseTaskContract.View2 view;

        @Override
        public Builder view(StudyCourseTaskContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyCourseItemComponent build() {
            // Only true when appComponent() was never called, because the setter itself rejects
            // null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyCourseTaskContract.View2.class.getCanonicalName() + " must be set");
            }
            // Each build() call makes a new component with its own model and presenter.
            return new StudyCourseItemComponentImpl(this);
        }
    }
}
