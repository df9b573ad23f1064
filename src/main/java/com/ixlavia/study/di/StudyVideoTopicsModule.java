/*
 * Abstract Dagger module, never instantiated. Its lone @Binds method serves requests for the
 * contract's model interface from the concrete model's binding.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoTopicCheckContract;
import com.ixlavia.study.mvp.model.StudyVideoTopicsModel;

import dagger.Binds;
import dagger.Module;

/** Binds StudyVideoTopicCheckContract.Model to StudyVideoTopicsModel. */
@Module
public abstract class StudyVideoTopicsModule {
    @Binds
    abstract StudyVideoTopicCheckContract.Model bindModel(StudyVideoTopicsModel model);
}
