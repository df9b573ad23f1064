/*
 * Supplies StudyEboardActivity with its presenter. The constructor chains providers: the
 * AppComponent's repository manager, Gson and Application feed the model, then the model, the view
 * and the app's error handler, application, image loader and app manager feed the presenter. Both
 * are cached per component by DoubleCheck. The Builder must receive a non-null AppComponent and
 * view before build() creates the component.
 */
package com.ixlavia.study.di;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.ui.activity.StudyEboardActivity;
import com.ixlavia.study.mvp.model.StudyEboardModelFactory;
import com.ixlavia.study.mvp.presenter.StudyEboardPresenter;
import com.ixlavia.study.mvp.presenter.StudyEboardPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires StudyEboardActivity: one model and one presenter per component, app-level members from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStudyEboardComponent implements StudyEboardComponent {
    // Lazily created once per component, then returned on every get().
    private Provider<StudyEboardPresenter> presenterProvider;

    private DaggerStudyEboardComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Wrapped in DoubleCheck so one model serves this component's presenter; a null repository
        // manager fails with the quoted message.
        Provider modelProvider = DoubleCheck.provider(StudyEboardModelFactory.create(
                () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                app::gson, app::application));
        // Fixed provider that always returns the view given to the Builder.
        Provider viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(StudyEboardPresenter_Factory.create(modelProvider, viewProvider,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static StudyEboardComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudyEboardActivity activity) {
        // Writes the cached presenter into the activity's mPresenter field; the first call
        // triggers model and presenter creation.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements StudyEboardComponent.Builder {
        private AppComponent appComponent;
        private StudyEboardContract.View2 view;

        @Override
        public Builder view(StudyEboardContract.View2 view) {
            // Null views throw at once, so build() only ever sees a missing view, never a null
            // one.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyEboardComponent build() {
            // The AppComponent is checked first, so if both are missing the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StudyEboardContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudyEboardComponent(this);
        }
    }
}
