/*
 * Creates the presenter for LearnExamInfoForecastActivity from the AppComponent and a
 * SuggestContract.SuggestView fixed at build. inject makes a LearnExamInfoForecastModel over the
 * repository manager and fills its app-wide fields with LearnInjector. It then builds the
 * presenter from that model and the stored view, fills it the same way and gives it to the
 * activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.SuggestContract;
import com.ixlavia.learnservice.mvp.model.LearnExamInfoForecastModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamInfoForecastPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamInfoForecastActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamInfoForecastActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class ForecastComponent {
    private final AppComponent appComponent;
    private final SuggestContract.SuggestView view;

    private ForecastComponent(AppComponent appComponent, SuggestContract.SuggestView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<SuggestContract.SuggestView, ForecastComponent> builder() {
        // The private constructor is reachable only through this reference, so every instance has
        // passed LearnViewBuilder.build and holds a non-null app component and view.
        return new LearnViewBuilder<>(ForecastComponent::new);
    }

    public void inject(LearnExamInfoForecastActivity target) {
        LearnExamInfoForecastModel model = LearnInjector.inject(new LearnExamInfoForecastModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamInfoForecastPresenter(model, view), appComponent));
    }
}
