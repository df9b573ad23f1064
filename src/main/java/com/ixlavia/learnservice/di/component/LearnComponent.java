/*
 * Equips LearnBillFragment with a presenter made from the AppComponent and the
 * BillContract.BillView given to LearnViewBuilder. Each inject builds a LearnBillModel over the
 * repository manager and lets LearnInjector fill its app-wide fields. It then creates, fills and
 * hands over a presenter built from that model and the stored view.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.learnservice.mvp.contract.BillContract;
import com.ixlavia.learnservice.mvp.model.LearnBillModel;
import com.ixlavia.learnservice.mvp.presenter.LearnBillPresenter;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnBillFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Gives LearnBillFragment its presenter, built from the view and the app component (written out as
 * Dagger would generate it; no annotation processor runs).
 */
public final class LearnComponent {
    private final AppComponent appComponent;
    private final BillContract.BillView view;

    private LearnComponent(AppComponent appComponent, BillContract.BillView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LearnViewBuilder<BillContract.BillView, LearnComponent> builder() {
        return new LearnViewBuilder<>(LearnComponent::new);
    }

    public void inject(LearnBillFragment target) {
        LearnBillModel model = LearnInjector.inject(new LearnBillModel(appComponent.repositoryManager()), appComponent);
        // All presenters made by one component share this single view object, since it is fixed at
        // build.
        BaseFragment_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnBillPresenter(model, view), appComponent));
    }
}
