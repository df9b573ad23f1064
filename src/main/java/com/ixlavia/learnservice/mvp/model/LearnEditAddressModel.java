/*
 * Address editing model for CityAddressContract. loadCities fetches the area data for one city ID.
 * The two save methods send the typed address fields to the service, each to its own endpoint.
 * Each call is a straight pass-through that returns the Retrofit Observable with no checks on the
 * strings.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.CityAddressContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressCityBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class LearnEditAddressModel extends BaseModel implements CityAddressContract.CityAddressModel {
    Gson gson;
    Application application;

    public LearnEditAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnHostBaseBean<Map<String, LearnAddressCityBean>>> loadCities(String cityID) {
        // The payload is a map from string keys to LearnAddressCityBean, inside the host wrapper,
        // and the keys come from the server.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getAllAreas(cityID);
    }

    @Override
    public Observable<LearnHostBaseBean> saveAddressShort(String name, String phone, String areaID, String parentID, String cityID, String provinceID, String address) {
        // Sends seven fields with no zip code to addDeliveryAddress, in the order name, phone,
        // areaID, parentID, cityID, provinceID, address.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).addDeliveryAddress(name, phone, areaID, parentID, cityID, provinceID, address);
    }

    @Override
    public Observable<LearnHostBaseBean> saveAddressFull(String name, String phone, String areaID, String parentID, String cityID, String provinceID, String address, String zipCode) {
        // Adds zipCode as the eighth argument and calls updateDeliveryAddress instead, so choosing
        // between the short and full save also chooses between the add and update endpoints.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).updateDeliveryAddress(name, phone, areaID, parentID, cityID, provinceID, address, zipCode);
    }

    @Override
    public void onDestroy() {
        // Clears the two reference fields after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
