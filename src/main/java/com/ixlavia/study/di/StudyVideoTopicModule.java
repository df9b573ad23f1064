/*
 * Abstract Dagger module with no instances. Its one @Binds method makes the contract's model
 * interface resolve to the concrete model's existing binding.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoTopicContract;
import com.ixlavia.study.mvp.model.StudyVideoTopicModel;

import dagger.Binds;
import dagger.Module;

/** Binds StudyVideoTopicContract.Model to StudyVideoTopicModel. */
@Module
public abstract class StudyVideoTopicModule {
    @Binds
    abstract StudyVideoTopicContract.Model bindModel(StudyVideoTopicModel model);
}
