/*
 * Produces LearnExamSchoolModifyActivity's presenter from the AppComponent and the
 * ExamPointContract.ExamPointView given to LearnViewBuilder. inject makes a
 * LearnExamSchoolModifyModel on the repository manager and fills its app-wide fields through
 * LearnInjector. It then constructs the presenter from that model and the view, fills it as well
 * and passes it to the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.ExamPointContract;
import com.ixlavia.learnservice.mvp.model.LearnExamSchoolModifyModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamSchoolModifyPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamSchoolModifyActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamSchoolModifyActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnExamSchoolModifyComponent {
    private final AppComponent appComponent;
    private final ExamPointContract.ExamPointView view;

    private LearnExamSchoolModifyComponent(AppComponent appComponent, ExamPointContract.ExamPointView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<ExamPointContract.ExamPointView, LearnExamSchoolModifyComponent> builder() {
        return new LearnViewBuilder<>(LearnExamSchoolModifyComponent::new);
    }

    public void inject(LearnExamSchoolModifyActivity target) {
        LearnExamSchoolModifyModel model = LearnInjector.inject(new LearnExamSchoolModifyModel(appComponent.repositoryManager()), appComponent);
        // Two activities injected by one component get separate presenters that share the one
        // stored view object.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamSchoolModifyPresenter(model, view), appComponent));
    }
}
