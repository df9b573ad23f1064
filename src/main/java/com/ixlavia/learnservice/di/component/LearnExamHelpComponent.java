/*
 * Builds the presenter for LearnExamHelpActivity out of the AppComponent and the
 * HelpContract.HelpView fixed through LearnViewBuilder. inject creates a LearnExamHelpModel over
 * the repository manager and fills its app-wide fields with LearnInjector. It then makes the
 * presenter from that model and view, fills it and hands it to the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.HelpContract;
import com.ixlavia.learnservice.mvp.model.LearnExamHelpModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamHelpPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamHelpActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamHelpActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnExamHelpComponent {
    private final AppComponent appComponent;
    private final HelpContract.HelpView view;

    private LearnExamHelpComponent(AppComponent appComponent, HelpContract.HelpView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<HelpContract.HelpView, LearnExamHelpComponent> builder() {
        return new LearnViewBuilder<>(LearnExamHelpComponent::new);
    }

    public void inject(LearnExamHelpActivity target) {
        LearnExamHelpModel model = LearnInjector.inject(new LearnExamHelpModel(appComponent.repositoryManager()), appComponent);
        // Every call makes a new model and presenter; the component caches neither, and only the
        // view is reused.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamHelpPresenter(model, view), appComponent));
    }
}
