/*
 * Supplies the TeacherSignContract.View held by a PhoneLoginModule. get(), getView and provideView
 * all end in provideViewChecked, which returns the module's view and throws NullPointerException
 * with a fixed message if the module holds null.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.TeacherSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneLoginViewFactory implements Factory<TeacherSignContract.View> {

    private final PhoneLoginModule module;

    public PhoneLoginViewFactory(PhoneLoginModule module){
        this.module = module;
    }

    public static TeacherSignContract.View provideView(PhoneLoginModule module){
        return provideViewChecked(module);
    }

    public static PhoneLoginViewFactory create(PhoneLoginModule module){
        return new PhoneLoginViewFactory(module);
    }

    public static TeacherSignContract.View provideViewChecked(PhoneLoginModule module){
        // The same view object comes back on every call, since the module stores just one.
        return Preconditions.checkNotNull(module.getView(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public TeacherSignContract.View getView() {
        return provideView(module);
    }

    @Override
    public TeacherSignContract.View get() {
        return getView();
    }
}
