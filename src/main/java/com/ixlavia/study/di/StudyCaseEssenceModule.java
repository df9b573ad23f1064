/*
 * A stateless Dagger module. Components including it resolve requests for the essence contract's
 * Model through the binding below.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCaseEssenceContract;
import com.ixlavia.study.mvp.model.StudyCaseEssenceModel;

import dagger.Binds;
import dagger.Module;

/** Binds StudyCaseEssenceContract.Model to StudyCaseEssenceModel. */
@Module
public abstract class StudyCaseEssenceModule {
    /**
     * This abstract method is never invoked. Dagger uses its signature, so StudyCaseEssenceModel
     * must be constructible by Dagger.
     */
    @Binds
    abstract StudyCaseEssenceContract.Model bindModel(StudyCaseEssenceModel model);
}
