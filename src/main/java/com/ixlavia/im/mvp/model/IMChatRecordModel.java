/*
 * Fetches one page of chat records by forwarding its eight arguments to the service's
 * findChatRecords and returning that Observable unchanged. The parameter order differs between the
 * contract, this method and the service call. Any change to one of the three must be checked
 * against the other two.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ChatRecordContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMChatRecordDataBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class IMChatRecordModel extends BaseModel implements ChatRecordContract.Model {
    Gson gson;
    Application application;

    public IMChatRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<IMChatRecordDataBean>> loadChatRecords(String In,
                                                                            String Content,
                                                                            String Course,
                                                                            String TeacherId,
                                                                            String Delflag,
                                                                            String Class,
                                                                            int page,
                                                                            int pageSize) {
        // The service receives this method's parameters in the order first, second, fourth, third,
        // fifth, sixth, seventh, eighth, so the contract's classId goes ahead of courseId. For
        // example, arguments (u, t, c1, k1, s, e, 1, 20) arrive as (u, t, k1, c1, s, e, 1, 20).
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .findChatRecords(In, Content, TeacherId, Course, Delflag, Class, page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
