/*
 * Gives LearnExamDocActivity a presenter built from the AppComponent and the
 * StudyMaterialContract.StudyMaterialView held since build. Each inject call creates a
 * LearnExamDocModel on the repository manager and has LearnInjector fill its app-wide fields. It
 * then constructs the presenter from that model and the view, fills it the same way and passes it
 * to the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.StudyMaterialContract;
import com.ixlavia.learnservice.mvp.model.LearnExamDocModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamDocPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamDocActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamDocActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnExamDocComponent {
    private final AppComponent appComponent;
    private final StudyMaterialContract.StudyMaterialView view;

    private LearnExamDocComponent(AppComponent appComponent, StudyMaterialContract.StudyMaterialView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<StudyMaterialContract.StudyMaterialView, LearnExamDocComponent> builder() {
        return new LearnViewBuilder<>(LearnExamDocComponent::new);
    }

    public void inject(LearnExamDocActivity target) {
        // The model's constructor runs before LearnInjector, so it cannot rely on the app-wide
        // fields that are set afterwards.
        LearnExamDocModel model = LearnInjector.inject(new LearnExamDocModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamDocPresenter(model, view), appComponent));
    }
}
