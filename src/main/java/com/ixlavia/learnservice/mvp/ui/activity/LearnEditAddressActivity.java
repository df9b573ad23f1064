/*
 * Lets the user add a new delivery address or edit an existing one. An address bean in the intent
 * puts the screen in edit mode: the form is prefilled and a save calls updateAddress. Without the
 * bean, a save calls addAddress. initData asks the presenter for the region tree. showCities then
 * flattens the nested maps into three name lists and three code lists with matching shapes, so one
 * province/city/area index triple from the picker callback picks a matching name and code. After a
 * save succeeds, onAddressSaved posts an event and closes the screen.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.b.a_2;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.b_2;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.LearnEditAddressComponent;
import com.ixlavia.learnservice.di.provider.LearnEditAddressModule;
import com.ixlavia.learnservice.mvp.contract.CityAddressContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressAreaBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressCityBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressDataBean;
import com.ixlavia.learnservice.mvp.presenter.LearnEditAddressPresenter;
import com.ixlavia.learnservice.mvp.ui.event.LearnNewAddressEvent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Map;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;

public class LearnEditAddressActivity extends BaseActivity<LearnEditAddressPresenter> implements CityAddressContract.CityAddressView {
    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.edtName)
    EditText mEdtName;
    @BindView(R2.id.edtPhone)
    EditText mEdtPhone;
    @BindView(R2.id.txtArea)
    TextView mTxtArea;
    @BindView(R2.id.layoutArea)
    LinearLayout mLayoutArea;
    @BindView(R2.id.edtStreet)
    EditText mEdtStreet;

    /**
     * Null means add mode. It is set once in initData from the intent extra and decides which
     * presenter call submit makes.
     */
    private LearnAddressDataBean addressBean;

    private b_2 pickerView;

    /**
     * Names are nested by province, then city, then area. showCities fills them and the picker
     * callback reads them. The code lists below have the same shape.
     */
    private ArrayList<String> provinceNames;
    private ArrayList<ArrayList<String>> cityNames;
    private ArrayList<ArrayList<ArrayList<String>>> areaNames;

    private ArrayList<String> provinceCodes;
    private ArrayList<ArrayList<String>> cityCodes;
    private ArrayList<ArrayList<ArrayList<String>>> areaCodes;

    /**
     * Written only by the picker callback and used only to build the area text.
     */
    private String selectedProvince, selectedCity, selectedArea;
    /**
     * These start empty in add mode. In edit mode they start as the bean's codes, so a save made
     * without opening the picker keeps the stored region.
     */
    private String selectedProvinceCode = "", selectedCityCode = "", selectedAreaCode = "";

    /**
     * Passing null opens add mode, because initData then reads a null extra.
     */
    public static void start(Context context, LearnAddressDataBean bean) {
        Intent intent = new Intent(context, LearnEditAddressActivity.class);
        Bundle bundle = new Bundle();
        // This key must match the one read in initData.
        bundle.putParcelable("learnAddressDataBean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_learn_edit_address;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies. initData and submit still null-check mPresenter
        // before using it.
        LearnEditAddressComponent.builder().appComponent(appComponent).module(new LearnEditAddressModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        addressBean = getIntent().getParcelableExtra("learnAddressDataBean");
        if (addressBean == null) {
            mTitlebar.getCenterTextView().setText(getString(R.string.learn_address_add));
        } else {
            mEdtName.setText(addressBean.getReceiver());
            mEdtPhone.setText(addressBean.getMobile());
            // Shows the first non-empty level and the levels after it, joined without spaces. For
            // example, province "P", city "C" and area "A" give "PCA", while an empty province
            // gives "CA". If all three are empty, the layout's text is left as it is.
            if (!TextUtils.isEmpty(addressBean.getProvince())) {
                mTxtArea.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea());
            } else if (!TextUtils.isEmpty(addressBean.getCity())) {
                mTxtArea.setText(addressBean.getCity() + addressBean.getArea());
            } else if (!TextUtils.isEmpty(addressBean.getArea())) {
                mTxtArea.setText(addressBean.getArea());
            }
            mEdtStreet.setText(addressBean.getAddress());
            selectedProvinceCode = addressBean.getProvinceCode();
            selectedCityCode = addressBean.getCityCode();
            selectedAreaCode = addressBean.getAreaCode();
        }

        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 closes without saving, and action 3 runs validation and save.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    submit();
                }
            }
        });

        // The lists are created before loadAddressCities, so showCities always has lists to append
        // to.
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        areaNames = new ArrayList<>();

        provinceCodes = new ArrayList<>();
        cityCodes = new ArrayList<>();
        areaCodes = new ArrayList<>();

        // All six lists are read at the same three indices. For example, (1,0,2) gives
        // provinceNames[1], cityNames[1][0] and areaNames[1][0][2], plus the codes at the same
        // positions. Placeholder entries from showCities make a region with no cities give city ""
        // and area "".
        pickerView = new a_2(this, new e() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                selectedProvince = provinceNames.get(options1);
                selectedCity = cityNames.get(options1).get(options2);
                selectedArea = areaNames.get(options1).get(options2).get(options3);

                selectedProvinceCode = provinceCodes.get(options1);
                selectedCityCode = cityCodes.get(options1).get(options2);
                selectedAreaCode = areaCodes.get(options1).get(options2).get(options3);

                // Produces text such as "P C A ". Even with empty placeholders, the text trims to
                // a non-empty value, so it passes submit's area check.
                mTxtArea.setText(selectedProvince + " " + selectedCity + " " + selectedArea + " ");
            }
        }).a("选择城市").a();

        // Region data only reaches the lists through showCities.
        if (mPresenter != null) {
            mPresenter.loadAddressCities(AppConstants.userId);
        }
    }





    /**
     * Checks run in this order: empty phone, empty name, empty street, phone format, then empty
     * area text. The first failure shows its message and stops the save.
     */
    private void submit() {

        String name = mEdtName.getText().toString().trim();
        String phone = mEdtPhone.getText().toString().trim();
        String street = mEdtStreet.getText().toString().trim();

        // Runs on every attempt, including those that fail validation.
        hideKeyboard();

        if (TextUtils.isEmpty(phone)) {
            disPlayGeneralMsg("请输入收货人手机号");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            disPlayGeneralMsg("请输入收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(street)) {
            disPlayGeneralMsg("请输入详细地址");
            return;
        }

        if (!RegexUtils.isMobileExact(phone)) {
            disPlayGeneralMsg("请填写正确的手机号码");
            return;
        }

        // Checks the displayed text, not the codes. A prefilled edit-mode text passes, and the
        // bean's stored codes are then sent.
        if (TextUtils.isEmpty(mTxtArea.getText().toString().trim())) {
            disPlayGeneralMsg("请选择所在地区");
            return;
        }

        if (addressBean == null) {
            if (mPresenter != null) {
                mPresenter.addAddress(AppConstants.userId, name, phone, selectedProvinceCode, selectedCityCode, selectedAreaCode, street);
            }
        } else {
            // In edit mode, a bean with an empty addressId makes the save do nothing.
            if (!TextUtils.isEmpty(addressBean.getAddressId()) && mPresenter != null) {
                mPresenter.updateAddress(AppConstants.userId, addressBean.getAddressId(), name, phone, selectedProvinceCode, selectedCityCode, selectedAreaCode, street);
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so it works whichever field has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Calls d() on pickerView; the null check covers a tap before initData has created it.
     */
    @OnClick({R2.id.layoutArea})
    public void onViewClicked() {
        if (pickerView != null) {
            pickerView.d();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    /**
     * Posts a LearnNewAddressEvent under the tag learnService/update_address_list for subscribers
     * on that tag, then closes the screen.
     */
    @Override
    public void onAddressSaved() {

        EventBus.getDefault().post(new LearnNewAddressEvent(), "learnService/update_address_list");

        finish();
    }

    @Override
    public void showCities(Map<String, LearnAddressCityBean> addressCityBeans) {

        if (addressCityBeans != null && addressCityBeans.size() > 0) {
            for (Map.Entry<String, LearnAddressCityBean> entry : addressCityBeans.entrySet()) {
                provinceCodes.add(entry.getKey());
                provinceNames.add(entry.getValue().getName());

                // The keys of this map become the city codes.
                Map<String, LearnAddressAreaBean> areaBeans = entry.getValue().getCities();

                ArrayList<String> cityCodeTemp = new ArrayList<>();
                ArrayList<String> cityTemp = new ArrayList<>();
                ArrayList<ArrayList<String>> areaTemp = new ArrayList<>();
                ArrayList<ArrayList<String>> areaCodeTemp = new ArrayList<>();

                if (areaBeans != null && areaBeans.size() > 0) {
                    for (Map.Entry<String, LearnAddressAreaBean> area : areaBeans.entrySet()) {
                        cityCodeTemp.add(area.getKey());
                        cityTemp.add(area.getValue().getName());

                        ArrayList<String> code = new ArrayList<>();
                        ArrayList<String> temp = new ArrayList<>();
                        Map<String, String> areaBeanTemps = area.getValue().getAreas();
                        // A city without areas gets one "" area and one "" code, so index 0 still
                        // exists in the third level.
                        if (areaBeanTemps != null && areaBeanTemps.size() > 0) {
                            for (Map.Entry<String, String> areaBeanTemp : areaBeanTemps.entrySet()) {
                                code.add(areaBeanTemp.getKey());
                                String name = areaBeanTemp.getValue();
                                temp.add(name);
                            }
                        } else {
                            code.add("");
                            temp.add("");
                        }

                        areaCodeTemp.add(code);
                        areaTemp.add(temp);
                    }
                } else {
                    // A province without cities gets one "" city holding one "" area, so indices 0
                    // and 0 stay valid.
                    cityCodeTemp.add("");
                    cityTemp.add("");

                    ArrayList<String> temp = new ArrayList<>();
                    ArrayList<String> code = new ArrayList<>();

                    temp.add("");
                    code.add("");

                    areaTemp.add(temp);
                    areaCodeTemp.add(code);
                }

                cityCodes.add(cityCodeTemp);
                cityNames.add(cityTemp);

                if (areaTemp.size() != 0) {
                    areaCodes.add(areaCodeTemp);
                    areaNames.add(areaTemp);
                }
            }

            // Only the name lists go to pickerView; codes are looked up in the selection callback.
            pickerView.a(provinceNames, cityNames, areaNames);
        }
    }


    @Override
    public void hideLoading() {
        closeLoading();
    }
}
