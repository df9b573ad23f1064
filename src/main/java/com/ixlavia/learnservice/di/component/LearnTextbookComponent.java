/*
 * Supplies LearnTextbookFragment with its presenter, made from a LearnTextbookModule and the
 * AppComponent. builder() must receive both, then build() checks them and throws
 * IllegalStateException for one never set. inject creates a LearnTextbookModel on the repository
 * manager and fills its app-wide fields through LearnInjector. It passes the model through
 * module.provideModel and pairs it with module.getView() in a new presenter, which LearnInjector
 * fills before the fragment receives it.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.learnservice.di.provider.LearnTextbookModule;
import com.ixlavia.learnservice.mvp.contract.SimpleContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookModel;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookPresenter;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnTextbookFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Gives LearnTextbookFragment its presenter, built from the module and the app component (written out as Dagger
 * would generate it; no annotation processor runs).
 */
public final class LearnTextbookComponent {
    private final AppComponent appComponent;
    private final LearnTextbookModule module;

    private LearnTextbookComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LearnTextbookFragment target) {
        LearnTextbookModel model = LearnInjector.inject(new LearnTextbookModel(appComponent.repositoryManager()), appComponent);
        // The model has to be built and filled before this line, because the presenter's
        // constructor takes it by way of the module. Nothing is cached, so calling inject again
        // gives a new model and presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, LearnInjector.inject(new LearnTextbookPresenter(module.provideModel(model), module.getView()), appComponent));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LearnTextbookModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder learnTextbookModule(LearnTextbookModule module) {
            // checkNotNull throws NullPointerException on null here, so build's null test only
            // catches a module that was never given.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public LearnTextbookComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            return new LearnTextbookComponent(this);
        }
    }
}
