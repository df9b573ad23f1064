/*
 * Serves the term-course screen by turning each contract call into one request on the CourseApi
 * Retrofit service and returning that call's Observable unchanged, with no caching, mapping or
 * threading here. Every method takes the atid string and forwards it as given. The injected Gson
 * and Application fields are not read by any method here. onDestroy runs the base class cleanup
 * and then clears both references.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.TermCourseContract;
import com.ixlavia.ouc.mvp.model.api.CourseApi;
import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CourseModel extends BaseModel implements TermCourseContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CheckStateGsonBean> loadCheckState(String atid) {
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).getStatus(atid);
    }

    @Override
    public Observable<BaseDataBean<RepairResultBean>> submitRepair(String atid, NewCourseBean bean) {
        // Only the bean's chooseId is sent and its other properties are ignored. A null bean
        // throws NullPointerException here, before any request is built. The trailing androidPhone
        // literal is the same value that loadTermCourses passes.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).getLearningRepair(atid, bean.getChooseId(), "androidPhone");
    }

    @Override
    public Observable<BaseDataBean<TermCourseBean>> loadTermCourses(String countryName, String termName, String atid) {
        // Arguments reach getCourseLearning in the order country, term, atid, then the fixed
        // androidPhone. All are Strings, so swapping two parameters here would still compile but
        // would send each value in the other's place.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).getCourseLearning(countryName, termName, atid, "androidPhone");
    }

    @Override
    public Observable<BaseDataBean<AddressGsonBean>> loadAddress(String atid) {
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).getDeliveryAddress(atid);
    }

    @Override
    public Observable<BaseDataBean> submitTermChoice(String atid) {
        // The response is typed as the raw BaseDataBean, so subscribers get no typed payload and
        // can only read the wrapper itself.
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).confirmTba(atid);
    }

    @Override
    public Observable<BaseDataBean<TermWrapperBean>> loadTermList(String atid) {
        return mRepositoryManager.obtainRetrofitService(CourseApi.class).getLearningByTerm(atid);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The injected references are then dropped so this model no
        // longer holds the Application or Gson once its screen is torn down.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
