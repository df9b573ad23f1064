/*
 * Abstract Dagger module, never instantiated. Its one @Binds method lets the contract's model
 * interface be injected using the concrete model's binding.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyVideoParentContract;
import com.ixlavia.study.mvp.model.StudyVideoModel;

import dagger.Binds;
import dagger.Module;

/** Binds StudyVideoParentContract.Model to StudyVideoModel. */
@Module
public abstract class StudyVideoModule {
    @Binds
    abstract StudyVideoParentContract.Model bindModel(StudyVideoModel model);
}
