/*
 * Creates the presenter for LearnAskAgainActivity and installs it. The app component and a
 * FileUploadListView are supplied through LearnViewBuilder, which holds the private constructor as
 * a reference. inject builds the model from the repository manager, runs the model and the
 * presenter through LearnInjector.inject, and gives the presenter to the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.FileUploadListContract;
import com.ixlavia.learnservice.mvp.model.LearnAskAgainModel;
import com.ixlavia.learnservice.mvp.presenter.LearnAskAgainPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnAskAgainActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnAskAgainActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class DaggerLearnAskAgainComponent {
    private final AppComponent appComponent;
    /**
     * Every presenter this component creates receives this same object.
     */
    private final FileUploadListContract.FileUploadListView view;

    private DaggerLearnAskAgainComponent(AppComponent appComponent, FileUploadListContract.FileUploadListView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Outside code can get an instance only through this builder, because the constructor is
     * private and is handed over here as a reference.
     */
    public static LearnViewBuilder<FileUploadListContract.FileUploadListView, DaggerLearnAskAgainComponent> builder() {
        return new LearnViewBuilder<>(DaggerLearnAskAgainComponent::new);
    }

    /**
     * Builds a new model and presenter on every call. The model comes first because the
     * presenter's constructor takes it.
     */
    public void inject(LearnAskAgainActivity target) {
        LearnAskAgainModel model = LearnInjector.inject(new LearnAskAgainModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnAskAgainPresenter(model, view), appComponent));
    }
}
