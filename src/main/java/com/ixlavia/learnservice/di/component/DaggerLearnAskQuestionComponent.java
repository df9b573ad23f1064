/*
 * Creates the presenter for LearnAskQuestionActivity and installs it. The app component and an
 * UploadView are supplied through LearnViewBuilder, which is given the private constructor as a
 * reference. inject makes the model from the repository manager, runs the model and the presenter
 * through LearnInjector.inject, and installs the presenter.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.UploadContract;
import com.ixlavia.learnservice.mvp.model.LearnAskQuestionModel;
import com.ixlavia.learnservice.mvp.presenter.LearnAskQuestionPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnAskQuestionActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnAskQuestionActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class DaggerLearnAskQuestionComponent {
    private final AppComponent appComponent;
    /**
     * This view is shared by every presenter built from this component instance.
     */
    private final UploadContract.UploadView view;

    private DaggerLearnAskQuestionComponent(AppComponent appComponent, UploadContract.UploadView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * The private constructor is reachable from outside only through this reference held by
     * LearnViewBuilder.
     */
    public static LearnViewBuilder<UploadContract.UploadView, DaggerLearnAskQuestionComponent> builder() {
        return new LearnViewBuilder<>(DaggerLearnAskQuestionComponent::new);
    }

    /**
     * Each call yields a fresh model and presenter. The model is created before the presenter
     * because the presenter's constructor needs it.
     */
    public void inject(LearnAskQuestionActivity target) {
        LearnAskQuestionModel model = LearnInjector.inject(new LearnAskQuestionModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnAskQuestionPresenter(model, view), appComponent));
    }
}
