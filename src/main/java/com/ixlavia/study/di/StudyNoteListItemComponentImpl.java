/*
 * Builds the dependency graph for StudyNoteListItemFragment and supplies its presenter. A caller
 * takes a Builder from builder(), sets the view and the AppComponent, then calls build(), which
 * throws IllegalStateException naming whichever is missing. Only provider links are made at
 * construction, and the model and presenter are created lazily by the first inject().
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyNoteListItemContract;
import com.ixlavia.study.mvp.ui.fragment.StudyNoteListItemFragment;
import com.ixlavia.study.mvp.model.StudyNoteListItemModelFactory;
import com.ixlavia.study.mvp.presenter.StudyNoteListItemPresenter;
import com.ixlavia.study.mvp.presenter.StudyNoteListItemPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyNoteListItemFragment: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StudyNoteListItemComponentImpl implements StudyNoteListItemComponent {
    // Wrapped in DoubleCheck, so the first get() creates the presenter and later calls reuse it.
    private Provider<StudyNoteListItemPresenter> presenterProvider;

    private StudyNoteListItemComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // This repository manager lookup runs once, when the cached model is first built. A null
        // result throws NullPointerException carrying this message.
        Provider modelProvider = DoubleCheck.provider(StudyNoteListItemModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        Provider viewProvider = InstanceFactory.create(builder.view);
        // Captures the final local app, not the builder, so builder changes after build() have no
        // effect here.
        this.presenterProvider = DoubleCheck.provider(StudyNoteListItemPresenterFactory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyNoteListItemComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyNoteListItemFragment fragment) {
        // The presenter comes from the cache, so every fragment injected through this component
        // shares it.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements StudyNoteListItemComponent.Builder {
        private AppComponent appComponent;
        private StudyNoteListItemContract.View2 view;

        @Override
        public Builder view(StudyNoteListItemContract.View2 view) {
            // Rejects null with NullPointerException. A second call replaces the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyNoteListItemComponent build() {
            // Fires only if appComponent() was never called, because that setter refuses null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyNoteListItemContract.View2.class.getCanonicalName() + " must be set");
            }
            return new StudyNoteListItemComponentImpl(this);
        }
    }
}
