/*
 * Abstract Dagger module, never instantiated. Its lone @Binds method routes requests for the
 * contract's model interface to the concrete model's binding.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyUploadContract;
import com.ixlavia.study.mvp.model.StudyAddQuestionModel;

import dagger.Binds;
import dagger.Module;

/** Binds StudyUploadContract.Model to StudyAddQuestionModel. */
@Module
public abstract class StudyUploadModule {
    @Binds
    abstract StudyUploadContract.Model bindModel(StudyAddQuestionModel model);
}
