/*
 * Produces the presenter for LearnExamCourseChooseActivity from the AppComponent and an
 * ExamEnrolmentContract.ExamEnrolmentView fixed when LearnViewBuilder builds this component.
 * inject makes a LearnExamCourseChooseModel over the repository manager and fills its app-wide
 * fields with LearnInjector. It then builds the presenter from that model and the view, fills it
 * too and sets it on the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.ExamEnrolmentContract;
import com.ixlavia.learnservice.mvp.model.LearnExamCourseChooseModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamCourseChoosePresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamCourseChooseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamCourseChooseActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnExamCourseChooseComponent {
    private final AppComponent appComponent;
    private final ExamEnrolmentContract.ExamEnrolmentView view;

    private LearnExamCourseChooseComponent(AppComponent appComponent, ExamEnrolmentContract.ExamEnrolmentView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<ExamEnrolmentContract.ExamEnrolmentView, LearnExamCourseChooseComponent> builder() {
        return new LearnViewBuilder<>(LearnExamCourseChooseComponent::new);
    }

    public void inject(LearnExamCourseChooseActivity target) {
        // The model's constructor receives the repository manager directly, and LearnInjector then
        // sets it again on any field declared exactly as IRepositoryManager.
        LearnExamCourseChooseModel model = LearnInjector.inject(new LearnExamCourseChooseModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamCourseChoosePresenter(model, view), appComponent));
    }
}
