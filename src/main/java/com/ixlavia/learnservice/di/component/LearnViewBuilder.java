package com.ixlavia.learnservice.di.component;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Builder of this part's components that take the app component and a view (what Dagger would
 * generate for each of them): both must be set before build.
 */
public final class LearnViewBuilder<V, C> {
    interface Factory<V, C> {
        C create(AppComponent appComponent, V view);
    }

    private final Factory<V, C> factory;
    private AppComponent appComponent;
    private V view;

    LearnViewBuilder(Factory<V, C> factory) {
        this.factory = factory;
    }

    public LearnViewBuilder<V, C> appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public LearnViewBuilder<V, C> view(V view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public C build() {
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        if (view == null) {
            throw new IllegalStateException("view must be set");
        }
        return factory.create(appComponent, view);
    }
}
