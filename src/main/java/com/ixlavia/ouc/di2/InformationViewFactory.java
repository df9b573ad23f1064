/*
 * Supplies the FileSubmitContract.View2 stored in an InformationModule, rejecting null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.FileSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationViewFactory implements Factory<FileSubmitContract.View2> {
    private final InformationModule module;

    public InformationViewFactory(InformationModule module) {
        this.module = module;
    }

    /**
     * Delegates to checkedView, so both static entry points share one null check.
     */
    public static FileSubmitContract.View2 provideView(InformationModule module) {
        return checkedView(module);
    }

    public static InformationViewFactory create(InformationModule module) {
        return new InformationViewFactory(module);
    }

    /**
     * The module keeps its constructor argument as given, so a null view there makes every call
     * here throw NullPointerException.
     */
    public static FileSubmitContract.View2 checkedView(InformationModule module) {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FileSubmitContract.View2 get() {
        return provideView(module);
    }
}
