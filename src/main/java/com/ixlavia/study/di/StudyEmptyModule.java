/*
 * Abstract Dagger module, never instantiated. Its one @Binds method makes requests for the
 * contract's model interface resolve to the concrete model's binding.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyEmptyContract;
import com.ixlavia.study.mvp.model.StudyCaseEssenceDetailModel;

import dagger.Binds;
import dagger.Module;

/** Binds StudyEmptyContract.Model to StudyCaseEssenceDetailModel. */
@Module
public abstract class StudyEmptyModule {
    @Binds
    abstract StudyEmptyContract.Model bindModel(StudyCaseEssenceDetailModel model);
}
