/*
 * Supplies LearnExamSchoolChooseActivity with its presenter, made from the AppComponent and a
 * PointContract.PointView fixed when this component is built. Each inject call creates a
 * LearnExamSchoolChooseModel over the repository manager and lets LearnInjector fill its app-wide
 * fields. It then builds the presenter from that model and the view, fills it the same way and
 * sets it on the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.PointContract;
import com.ixlavia.learnservice.mvp.model.LearnExamSchoolChooseModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamSchoolChoosePresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamSchoolChooseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamSchoolChooseActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnExamSchoolComponent {
    private final AppComponent appComponent;
    private final PointContract.PointView view;

    private LearnExamSchoolComponent(AppComponent appComponent, PointContract.PointView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<PointContract.PointView, LearnExamSchoolComponent> builder() {
        // The returned builder needs appComponent and view set, each non-null, before build;
        // otherwise build throws IllegalStateException.
        return new LearnViewBuilder<>(LearnExamSchoolComponent::new);
    }

    public void inject(LearnExamSchoolChooseActivity target) {
        LearnExamSchoolChooseModel model = LearnInjector.inject(new LearnExamSchoolChooseModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamSchoolChoosePresenter(model, view), appComponent));
    }
}
