/*
 * Abstract Dagger module with no instances. Its single @Binds method lets a request for the
 * contract's model interface be served by the concrete model's binding.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyMyCaseAnalysisContract;
import com.ixlavia.study.mvp.model.StudyCaseMyAnalyseModel;

import dagger.Binds;
import dagger.Module;

/** Binds StudyMyCaseAnalysisContract.Model to StudyCaseMyAnalyseModel. */
@Module
public abstract class StudyMyCaseAnalysisModule {
    @Binds
    abstract StudyMyCaseAnalysisContract.Model bindModel(StudyCaseMyAnalyseModel model);
}
