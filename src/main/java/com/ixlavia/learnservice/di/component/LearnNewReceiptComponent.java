/*
 * Gives LearnNewReceiptFragment a presenter built from the AppComponent and the
 * ReceiptContract.ReceiptView held since build. Each inject call creates a LearnNewReceiptModel on
 * the repository manager and lets LearnInjector fill its app-wide fields. It then constructs the
 * presenter from that model and the view, fills it the same way and hands it to the fragment.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.ReceiptContract;
import com.ixlavia.learnservice.mvp.model.LearnNewReceiptModel;
import com.ixlavia.learnservice.mvp.presenter.LearnNewReceiptPresenter;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnNewReceiptFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnNewReceiptFragment its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnNewReceiptComponent {
    private final AppComponent appComponent;
    private final ReceiptContract.ReceiptView view;

    private LearnNewReceiptComponent(AppComponent appComponent, ReceiptContract.ReceiptView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<ReceiptContract.ReceiptView, LearnNewReceiptComponent> builder() {
        return new LearnViewBuilder<>(LearnNewReceiptComponent::new);
    }

    public void inject(LearnNewReceiptFragment target) {
        LearnNewReceiptModel model = LearnInjector.inject(new LearnNewReceiptModel(appComponent.repositoryManager()), appComponent);
        // Each call builds a fresh model and presenter; only the view object is reused across
        // calls.
        BaseFragment_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnNewReceiptPresenter(model, view), appComponent));
    }
}
