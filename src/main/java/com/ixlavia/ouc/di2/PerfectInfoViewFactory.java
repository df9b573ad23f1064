/*
 * Supplies the FileUploadContract.View held by a PerfectInfoModule. get(), getView and provideView
 * all end in provideViewChecked, which returns the module's view and throws NullPointerException
 * with a fixed message if the module holds null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.FileUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectInfoViewFactory implements Factory<FileUploadContract.View> {

    private final PerfectInfoModule module;

    public PerfectInfoViewFactory(PerfectInfoModule module){
        this.module = module;
    }

    public static FileUploadContract.View provideView(PerfectInfoModule module){
        return provideViewChecked(module);
    }

    public static PerfectInfoViewFactory create(PerfectInfoModule module){
        return new PerfectInfoViewFactory(module);
    }

    public static FileUploadContract.View provideViewChecked(PerfectInfoModule module){
        // The same view object comes back on every call, since the module stores just one.
        return Preconditions.checkNotNull(module.getView(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public FileUploadContract.View getView() {
        return provideView(module);
    }

    @Override
    public FileUploadContract.View get() {
        return getView();
    }
}
