/*
 * Creates presenters for LearnQuestionActivity and LearnQuestionDetailActivity from one stored
 * view and the app component. The Builder takes the app component plus a view through either of
 * two overloads, and stores the view under the common IView type. Each inject method casts that
 * view to the contract type its presenter needs, builds a new model from the repository manager,
 * and installs the presenter after both have passed through LearnInjector.inject.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.QuestionContract;
import com.ixlavia.learnservice.mvp.contract.SessionContract;
import com.ixlavia.learnservice.mvp.model.LearnQuestionDetailModel;
import com.ixlavia.learnservice.mvp.model.LearnQuestionModel;
import com.ixlavia.learnservice.mvp.presenter.LearnQuestionDetailPresenter;
import com.ixlavia.learnservice.mvp.presenter.LearnQuestionPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnQuestionActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnQuestionDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import dagger.internal.Preconditions;

/**
 * Gives LearnQuestionActivity and LearnQuestionDetailActivity each its presenter, built from the view and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnQuestionComponent {
    private final AppComponent appComponent;
    /**
     * Held as IView so one field can carry either contract's view. Each inject method casts it
     * back to the type it needs.
     */
    private final IView view;

    private DaggerLearnQuestionComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnQuestionActivity target) {
        LearnQuestionModel model = LearnInjector.inject(new LearnQuestionModel(appComponent.repositoryManager()), appComponent);
        // Throws ClassCastException if the stored view does not implement
        // QuestionContract.QuestionView, for example when the builder was given only a
        // SessionView.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnQuestionPresenter(model, (QuestionContract.QuestionView) view), appComponent));
    }

    public void inject(LearnQuestionDetailActivity target) {
        LearnQuestionDetailModel model = LearnInjector.inject(new LearnQuestionDetailModel(appComponent.repositoryManager()), appComponent);
        // The same rule applies here: the stored view must implement SessionContract.SessionView,
        // or this cast throws ClassCastException.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnQuestionDetailPresenter(model, (SessionContract.SessionView) view), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both overloads write the same field, so the last call wins. A view that implements both
         * contracts lets one component serve both inject methods.
         */
        public Builder view(QuestionContract.QuestionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder view(SessionContract.SessionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException if either part was never set. The setters already reject
         * null, so null here means a setter was not called.
         */
        public DaggerLearnQuestionComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            return new DaggerLearnQuestionComponent(this);
        }
    }
}
