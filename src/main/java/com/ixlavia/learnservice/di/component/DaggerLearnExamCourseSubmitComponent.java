/*
 * Creates the presenter for LearnExamCourseSubmitActivity and installs it. The app component and
 * an AppointmentView enter through LearnViewBuilder, which holds the private constructor as a
 * reference. inject builds the model from the repository manager, runs the model and the presenter
 * through LearnInjector.inject, and hands the presenter to the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.AppointmentContract;
import com.ixlavia.learnservice.mvp.model.LearnExamCourseSubmitModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamCourseSubmitPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamCourseSubmitActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamCourseSubmitActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class DaggerLearnExamCourseSubmitComponent {
    private final AppComponent appComponent;
    /**
     * All presenters created by this instance are given this one view object.
     */
    private final AppointmentContract.AppointmentView view;

    private DaggerLearnExamCourseSubmitComponent(AppComponent appComponent, AppointmentContract.AppointmentView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<AppointmentContract.AppointmentView, DaggerLearnExamCourseSubmitComponent> builder() {
        // The private constructor is passed as a reference, and it is the only route by which
        // outside code gets an instance.
        return new LearnViewBuilder<>(DaggerLearnExamCourseSubmitComponent::new);
    }

    /**
     * Every call creates a fresh model and presenter. The model must exist first because the
     * presenter's constructor takes it.
     */
    public void inject(LearnExamCourseSubmitActivity target) {
        LearnExamCourseSubmitModel model = LearnInjector.inject(new LearnExamCourseSubmitModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamCourseSubmitPresenter(model, view), appComponent));
    }
}
