/*
 * Creates the presenter for LearnOrderSonBillActivity and installs it. The app component and a
 * PaymentDetailView are passed through LearnViewBuilder, which is given the private constructor as
 * a reference. inject builds the model from the repository manager, runs the model and the
 * presenter through LearnInjector.inject, and hands the presenter to the activity.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.PaymentDetailContract;
import com.ixlavia.learnservice.mvp.model.LearnOrderSonBillModel;
import com.ixlavia.learnservice.mvp.presenter.LearnOrderSonBillPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderSonBillActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnOrderSonBillActivity its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class DaggerLearnOrderSonBillComponent {
    private final AppComponent appComponent;
    /**
     * Every presenter produced by this component instance gets this same view.
     */
    private final PaymentDetailContract.PaymentDetailView view;

    private DaggerLearnOrderSonBillComponent(AppComponent appComponent, PaymentDetailContract.PaymentDetailView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * The private constructor is exposed to outside code only through this reference held by
     * LearnViewBuilder.
     */
    public static LearnViewBuilder<PaymentDetailContract.PaymentDetailView, DaggerLearnOrderSonBillComponent> builder() {
        return new LearnViewBuilder<>(DaggerLearnOrderSonBillComponent::new);
    }

    /**
     * Each call builds a fresh model and presenter. The model is created first because the
     * presenter's constructor takes it.
     */
    public void inject(LearnOrderSonBillActivity target) {
        LearnOrderSonBillModel model = LearnInjector.inject(new LearnOrderSonBillModel(appComponent.repositoryManager()), appComponent);
        BaseActivity_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnOrderSonBillPresenter(model, view), appComponent));
    }
}
