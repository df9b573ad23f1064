/*
 * Exam appointment model with one request. It forwards four keys to makeExamAppointment and
 * returns the typed reply as a LearnMakeAppointmentBean inside the host wrapper.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.AppointmentContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnMakeAppointmentBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnExamCourseSubmitModel extends BaseModel implements AppointmentContract.AppointmentModel {
    Gson gson;
    Application application;

    public LearnExamCourseSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 考试预约
     */
    @Override
    public Observable<LearnHostBaseBean<LearnMakeAppointmentBean>> makeAppointment(String baseDataPK, String apkid, String examProjectPK, String batchPK) {
        // The keys are passed in the order baseDataPK, apkid, examProjectPK, batchPK. Passing them
        // in a different order would send each value to the wrong parameter, because all four are
        // plain strings.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).makeExamAppointment(baseDataPK,apkid,examProjectPK,batchPK);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then clears both reference fields.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
