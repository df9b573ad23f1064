/*
 * Factory that returns the FileUploadContract.FileUploadView stored in a GraduationPromiseModule.
 * get(), provideView and provideCheckedView form one chain ending in module.getView(). The check
 * throws NullPointerException if the module was constructed with a null view, so the problem shows
 * up at injection time. The factory keeps no state beyond the module.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.FileUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraduationPromiseViewFactory implements Factory<FileUploadContract.FileUploadView> {
    private final GraduationPromiseModule module;

    public GraduationPromiseViewFactory(GraduationPromiseModule module) {
        this.module = module;
    }

    @Override
    public FileUploadContract.FileUploadView get() {
        return provideView(module);
    }

    public static FileUploadContract.FileUploadView provideView(GraduationPromiseModule instance) {
        return provideCheckedView(instance);
    }

    public static GraduationPromiseViewFactory create(GraduationPromiseModule module) {
        return new GraduationPromiseViewFactory(module);
    }

    public static FileUploadContract.FileUploadView provideCheckedView(GraduationPromiseModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
