/*
 * Loads course-related lists for TeachPlanContract. Both methods obtain CourseService from the
 * repository manager and wrap the response in BaseDataBean. One returns the teaching plan and the
 * other returns the study certificates. onDestroy releases gson and application after the base
 * cleanup.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.TeachPlanContract;
import com.ixlavia.ouc.mvp.model.api.CourseService;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanWrapperBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyCertificateModel extends BaseModel implements TeachPlanContract.Model {
    Gson gson;
    Application application;

    public StudyCertificateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends MacID, then SchoolID, then the fixed client tag "androidPhone"; the two ids are not
     * checked for null or empty values.
     */
    @Override
    public Observable<BaseDataBean<TeachPlanWrapperBean>> loadTeachPlan(String MacID, String SchoolID) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getTeachPlan(MacID, SchoolID, "androidPhone");
    }

    /**
     * Same argument order and client tag as loadTeachPlan, but calls getCourseCertificate.
     */
    @Override
    public Observable<BaseDataBean<StudyCertificateWrapperBean>> loadStudyCertificates(String MacID, String SchoolID) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getCourseCertificate(MacID, SchoolID, "androidPhone");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
