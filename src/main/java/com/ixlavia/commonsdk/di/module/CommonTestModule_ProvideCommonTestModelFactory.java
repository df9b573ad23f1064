/*
 * Supplies CommonTestContract.Model by pulling a CommonTestModel from its provider and passing it
 * through CommonTestModule.provideCommonTestModel. get() delegates to provideInstance, which calls
 * modelProvider.get() on every call. This class caches nothing, so reuse depends on the provider
 * it is given.
 */
package com.ixlavia.commonsdk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixlavia.commonsdk.mvp.contract.CommonTestContract;
import com.ixlavia.commonsdk.mvp.model.CommonTestModel;

import javax.inject.Provider;

public final class CommonTestModule_ProvideCommonTestModelFactory implements Factory<CommonTestContract.Model> {
    private final CommonTestModule module;

    private final Provider<CommonTestModel> modelProvider;

    public CommonTestModule_ProvideCommonTestModelFactory(
            CommonTestModule module, Provider<CommonTestModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommonTestContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static CommonTestModule_ProvideCommonTestModelFactory create(
            CommonTestModule module, Provider<CommonTestModel> modelProvider) {
        return new CommonTestModule_ProvideCommonTestModelFactory(module, modelProvider);
    }

    public static CommonTestContract.Model provideInstance(
            CommonTestModule module, Provider<CommonTestModel> modelProvider) {
        // Evaluating modelProvider.get() first means a failure creating the model surfaces here,
        // before the module is called.
        return proxyProvideCommonTestModel(module, modelProvider.get());
    }

    /**
     * Proxies {@link CommonTestModule#provideCommonTestModel(CommonTestModel)}.
     */
    public static CommonTestContract.Model proxyProvideCommonTestModel(
            CommonTestModule instance, CommonTestModel model) {
        // The module passes a null model through unchanged, and this turns it into a
        // NullPointerException with this message instead of a null return.
        return Preconditions.checkNotNull(
                instance.provideCommonTestModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
