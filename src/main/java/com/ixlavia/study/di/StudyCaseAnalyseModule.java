/*
 * A Dagger module with no state or instances of its own. Any component including it resolves the
 * case-analyse contract's Model through the binding below.
 */
package com.ixlavia.study.di;

import com.ixlavia.study.mvp.contract.StudyCaseAnalyseContract;
import com.ixlavia.study.mvp.model.StudyCaseAnalysisModel;

import dagger.Binds;
import dagger.Module;

/** Binds StudyCaseAnalyseContract.Model to StudyCaseAnalysisModel. */
@Module
public abstract class StudyCaseAnalyseModule {
    /**
     * Dagger reads this signature and never calls it. StudyCaseAnalysisModel must itself be
     * injectable for the binding to resolve.
     */
    @Binds
    abstract StudyCaseAnalyseContract.Model bindModel(StudyCaseAnalysisModel model);
}
