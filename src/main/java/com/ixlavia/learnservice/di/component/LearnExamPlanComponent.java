/*
 * Creates the presenter of LearnExamPlanActivity from the AppComponent and an
 * EmptyContract.EmptyView set before build. inject builds a LearnExamPlanModel on the repository
 * manager and fills its app-wide fields through LearnInjector. It then constructs the presenter
 * with that model and the view, fills it too and gives it to the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.EmptyContract;
import com.ixlavia.learnservice.mvp.model.LearnExamPlanModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamPlanPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamPlanActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamPlanActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnExamPlanComponent {
    private final AppComponent appComponent;
    private final EmptyContract.EmptyView view;

    private LearnExamPlanComponent(AppComponent appComponent, EmptyContract.EmptyView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<EmptyContract.EmptyView, LearnExamPlanComponent> builder() {
        return new LearnViewBuilder<>(LearnExamPlanComponent::new);
    }

    public void inject(LearnExamPlanActivity target) {
        LearnExamPlanModel model = LearnInjector.inject(new LearnExamPlanModel(appComponent.repositoryManager()), appComponent);
        // The presenter is filled by LearnInjector before injectMPresenter receives it, so the
        // activity gets it only after its app-wide fields are set.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamPlanPresenter(model, view), appComponent));
    }
}
