/*
 * Loads contacts by forwarding the user id and token to the service's teacher-students query. Its
 * Observable is returned unchanged. onDestroy clears the two held references.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.ContactsContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMContactsDataBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ContactsModel extends BaseModel implements ContactsContract.Model {
    Gson gson;
    Application application;

    public ContactsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<IMContactsDataBean>> loadContacts(String In, String Content) {
        // The third and fourth arguments are fixed to the literal "20" and an empty string, so
        // callers cannot vary them through this contract.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class).selectTeacherStudents(In, Content,"20","");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
