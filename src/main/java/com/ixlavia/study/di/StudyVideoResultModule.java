/*
 * Abstract Dagger module that is never instantiated. Its single @Binds method resolves the
 * contract's model interface through the concrete model's own binding.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.model.StudyVideoResultModel;

import dagger.Binds;
import dagger.Module;

/** Binds StudyVideoResultContract.Model to StudyVideoResultModel. */
@Module
public abstract class StudyVideoResultModule {
    @Binds
    abstract StudyVideoResultContract.Model bindModel(StudyVideoResultModel model);
}
