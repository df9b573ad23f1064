/*
 * Stores the app component and view given to its builder. On inject it builds a new model and a
 * new presenter and passes each through LearnInjector. The presenter is then stored in the
 * fragment via BaseFragment_MembersInjector.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.ExamCourseContract;
import com.ixlavia.learnservice.mvp.model.LearnExamIndexSubModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamIndexSubPresenter;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnExamIndexSubFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamIndexSubFragment its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class DaggerLExamCourseComponent {
    private final AppComponent appComponent;
    private final ExamCourseContract.ExamCourseView view;

    private DaggerLExamCourseComponent(AppComponent appComponent, ExamCourseContract.ExamCourseView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<ExamCourseContract.ExamCourseView, DaggerLExamCourseComponent> builder() {
        // The constructor is private, so the builder's constructor reference is the only way to
        // create this component.
        return new LearnViewBuilder<>(DaggerLExamCourseComponent::new);
    }

    public void inject(LearnExamIndexSubFragment target) {
        // Each inject call makes a fresh model and presenter; nothing is kept between calls.
        LearnExamIndexSubModel model = LearnInjector.inject(new LearnExamIndexSubModel(appComponent.repositoryManager()), appComponent);
        BaseFragment_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamIndexSubPresenter(model, view), appComponent));
    }
}
