/*
 * Equips LearnExamUploadIDPhotoActivity with a presenter built from the AppComponent and a
 * MultipartUploadContract.MultipartUploadView fixed at build. Each inject creates a
 * LearnExamUploadIDPhotoModel over the repository manager and has LearnInjector fill its app-wide
 * fields. It then makes the presenter from that model and the view, fills it the same way and
 * stores it on the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.MultipartUploadContract;
import com.ixlavia.learnservice.mvp.model.LearnExamUploadIDPhotoModel;
import com.ixlavia.learnservice.mvp.presenter.LearnExamUploadIDPhotoPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnExamUploadIDPhotoActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnExamUploadIDPhotoActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnExamUploadIDPhotoComponent {
    private final AppComponent appComponent;
    private final MultipartUploadContract.MultipartUploadView view;

    private LearnExamUploadIDPhotoComponent(AppComponent appComponent, MultipartUploadContract.MultipartUploadView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<MultipartUploadContract.MultipartUploadView, LearnExamUploadIDPhotoComponent> builder() {
        return new LearnViewBuilder<>(LearnExamUploadIDPhotoComponent::new);
    }

    public void inject(LearnExamUploadIDPhotoActivity target) {
        LearnExamUploadIDPhotoModel model = LearnInjector.inject(new LearnExamUploadIDPhotoModel(appComponent.repositoryManager()), appComponent);
        // The model is filled before it reaches the presenter's constructor, so fields of the
        // app-wide types are already set when the presenter first sees it.
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnExamUploadIDPhotoPresenter(model, view), appComponent));
    }
}
