/*
 * Makes the presenter of LearnOrderPaymentFragment from the AppComponent and a
 * PaymentContract.PaymentView fixed through LearnViewBuilder. inject creates a
 * LearnOrderPaymentModel over the repository manager and has LearnInjector fill its app-wide
 * fields. It then builds the presenter from that model and the view, fills it too and gives it to
 * the fragment.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.PaymentContract;
import com.ixlavia.learnservice.mvp.model.LearnOrderPaymentModel;
import com.ixlavia.learnservice.mvp.presenter.LearnOrderPaymentPresenter;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnOrderPaymentFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnOrderPaymentFragment its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnOrderPaymentComponent {
    private final AppComponent appComponent;
    private final PaymentContract.PaymentView view;

    private LearnOrderPaymentComponent(AppComponent appComponent, PaymentContract.PaymentView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<PaymentContract.PaymentView, LearnOrderPaymentComponent> builder() {
        return new LearnViewBuilder<>(LearnOrderPaymentComponent::new);
    }

    public void inject(LearnOrderPaymentFragment target) {
        LearnOrderPaymentModel model = LearnInjector.inject(new LearnOrderPaymentModel(appComponent.repositoryManager()), appComponent);
        // The fragment receives the presenter only after LearnInjector has set its app-wide
        // fields.
        BaseFragment_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnOrderPaymentPresenter(model, view), appComponent));
    }
}
