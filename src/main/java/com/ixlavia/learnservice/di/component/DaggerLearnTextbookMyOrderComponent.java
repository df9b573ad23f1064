/*
 * Builds the presenter of LearnTextbookMyOrderFragment from a LearnTextbookMyOrderModule and the
 * app-wide AppComponent. Callers go builder(), set both values, call build(), then call
 * inject(fragment); build throws if either value was never set. Within inject the model is made
 * first from the app component's repository manager and filled by LearnInjector. It then goes
 * through the module, together with the module's view, into a new presenter, which LearnInjector
 * fills as well before the fragment receives it.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.learnservice.di.provider.LearnTextbookMyOrderModule;
import com.ixlavia.learnservice.mvp.contract.TextbookOrderContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookMyOrderModel;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookMyOrderPresenter;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnTextbookMyOrderFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnTextbookMyOrderFragment its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class DaggerLearnTextbookMyOrderComponent {
    private final AppComponent appComponent;
    private final LearnTextbookMyOrderModule module;

    private DaggerLearnTextbookMyOrderComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnTextbookMyOrderFragment target) {
        // The model comes first because the presenter's constructor takes whatever
        // module.provideModel returns for it. Nothing is kept between calls, so each inject call,
        // even for the same fragment, builds a new model and presenter.
        LearnTextbookMyOrderModel model = LearnInjector.inject(new LearnTextbookMyOrderModel(appComponent.repositoryManager()), appComponent);
        BaseFragment_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnTextbookMyOrderPresenter(module.provideModel(model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LearnTextbookMyOrderModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws a NullPointerException at once on null, so the null test in
            // build only catches a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder learnTextbookMyOrderModule(LearnTextbookMyOrderModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerLearnTextbookMyOrderComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new DaggerLearnTextbookMyOrderComponent(this);
        }
    }
}
