/*
 * Creates the presenter for LearnOrderLogisticsActivity and installs it. The app component and a
 * LogisticsView are supplied through LearnViewBuilder, which receives the private constructor as a
 * reference. inject makes the model from the repository manager, runs the model and the presenter
 * through LearnInjector.inject, and installs the presenter.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.LogisticsContract;
import com.ixlavia.learnservice.mvp.model.LearnOrderLogisticsModel;
import com.ixlavia.learnservice.mvp.presenter.LearnOrderLogisticsPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderLogisticsActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnOrderLogisticsActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class DaggerLearnOrderLogisticsComponent {
    private final AppComponent appComponent;
    /**
     * Shared as-is by every presenter this component instance produces.
     */
    private final LogisticsContract.LogisticsView view;

    private DaggerLearnOrderLogisticsComponent(AppComponent appComponent, LogisticsContract.LogisticsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Outside code can obtain an instance only through this builder, because the private
     * constructor is passed here by reference.
     */
    public static LearnViewBuilder<LogisticsContract.LogisticsView, DaggerLearnOrderLogisticsComponent> builder() {
        return new LearnViewBuilder<>(DaggerLearnOrderLogisticsComponent::new);
    }

    /**
     * A new model and presenter are created per call. The model comes first because the
     * presenter's constructor depends on it.
     */
    public void inject(LearnOrderLogisticsActivity target) {
        LearnOrderLogisticsModel model = LearnInjector.inject(new LearnOrderLogisticsModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnOrderLogisticsPresenter(model, view), appComponent));
    }
}
