/*
 * Builds a province, city and district picker from the bundled city.json asset and writes the
 * chosen place into a GroupTextView. The constructor reads the asset and parses it with Gson. It
 * then flattens the result into three parallel lists indexed by province, then city, builds the
 * picker with a selection callback, and applies the requested depth through setRegionLevel. When
 * loading fails the picker is never created, so showPicker does nothing.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.b.a_2;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.b_2;
import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.ouc.mvp.model.bean.StateCityBean;
import com.ixlavia.ouc.mvp.model.bean.StateDistrictBean;
import com.ixlavia.ouc.mvp.model.bean.StateProvinceBean;
import com.ixlavia.ouc.mvp.model.bean.StateRegionBean;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CityPickerHelper {
    private b_2 cityPicker;
    private GroupTextView regionView;
    private Context mContext;
    private String regionLevel;//1 to province  2 to city   3 to district
    private String province;
    private String city;
    /**
     * Parallel lists: provinceList.get(i) names province i, cityList.get(i).get(j) its city j, and
     * districtList.get(i).get(j) that city's districts; the selection callback relies on these
     * indexes lining up.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();
    private List<List<List<String>>> districtList = new ArrayList<>();

    public CityPickerHelper(Context context, GroupTextView view, String level) {
        mContext = context;
        this.regionView = view;
        this.regionLevel = level;
        loadCityData();
    }

    //列表数据填充
    private void parseRegionData(StateRegionBean bean) {
        // Appends to the shared lists without clearing them; it runs once, from loadCityData
        // during construction.
        List<StateProvinceBean> proList = bean.getCitylist();
        for (int i = 0; i < proList.size(); i++) {
            provinceList.add(proList.get(i).getP());
            List<StateCityBean> cityBeans = proList.get(i).getC();
            // A province with no cities gets a single "" city with a single "" district, so the
            // three lists stay aligned.
            if (cityBeans == null || cityBeans.size() == 0) {
                List<String> emptyCity = new ArrayList<>();
                emptyCity.add("");
                cityList.add(emptyCity);
                List<List<String>> emptyDistrict = new ArrayList<>();
                emptyDistrict.add(emptyCity);
                districtList.add(emptyDistrict);
                continue;
            }
            List<String> cityNames = new ArrayList<>();
            List<List<String>> tempList2 = new ArrayList<>();
            for (int j = 0; j < cityBeans.size(); j++) {
                cityNames.add(cityBeans.get(j).getN());
                List<StateDistrictBean> districtBeans = cityBeans.get(j).getA();
                List<String> tempList3 = new ArrayList<>();
                // A city with no districts gets a single "" district, so each inner list has at
                // least one entry.
                if (districtBeans == null || districtBeans.size() == 0) {
                    tempList3.add("");
                } else {
                    for (int k = 0; k < districtBeans.size(); k++) {
                        tempList3.add(districtBeans.get(k).getS());
                    }
                }
                tempList2.add(tempList3);
            }
            cityList.add(cityNames);
            if (tempList2.size() != 0) {
                districtList.add(tempList2);
            }
        }
    }

    private void loadCityData() {
        try {
            StringBuffer sbBuffer = new StringBuffer();
            // The asset is read into a buffer sized by available(), and each chunk read is decoded
            // as UTF-8 and appended.
            InputStream is = mContext.getAssets().open("city.json");
            int len;
            byte[] buf1 = new byte[is.available()];
            while ((len = is.read(buf1)) != -1) {
                sbBuffer.append(new String(buf1, 0, len, "UTF-8"));
            }
            is.close();
            Gson gson = new Gson();
            StateRegionBean regionBean = gson.fromJson(sbBuffer.toString(), StateRegionBean.class);
            // Gson returns null for empty input; in that case nothing is built and cityPicker
            // stays null.
            if (regionBean != null) {
                parseRegionData(regionBean);
                cityPicker = new a_2(mContext, new e() {
                    @Override
                    public void a(int options1, int option2, int options3, View v) {
                        // options1 and option2 index provinceList and cityList; a district choice,
                        // if any, is not written to the view.
                        province = provinceList.get(options1);
                        city = cityList.get(options1).get(option2);
                        // The four municipalities get 市 after the province, Hong Kong and Macau
                        // get 特别行政区, Taiwan gets no suffix, and any other province gets 省 with its
                        // city followed by 市; e.g. 广东 and 广州 give "广东省 广州市".
                        if (province.equals("北京") || province.equals("天津") || province.equals("上海") || province.equals("重庆")) {
                            regionView.setContent(province + "市 " + city);
                        } else if (province.equals("香港") || province.equals("澳门")) {
                            regionView.setContent(province + "特别行政区 " + city);
                        } else if (province.equals("台湾")) {
                            regionView.setContent(province + " " + city);
                        } else {
                            regionView.setContent(province + "省 " + city + "市");
                        }

                    }
                })
                        .a("选择城市")
                        .a();
                // Runs only after the picker exists, because setRegionLevel calls it directly.
                setRegionLevel(regionLevel);
            }
        } catch (Exception e) {
            // Any read or parse failure is only printed, which leaves cityPicker null.
            e.printStackTrace();
        }
    }

    public void showPicker() {
        if (cityPicker != null) {
            cityPicker.d();
        }
    }

    /**
     * Level "1" passes only provinces, "2" provinces and cities, and "3" all three lists; any
     * other string only updates regionLevel. Precondition: cityPicker must be non-null, that is,
     * loading succeeded.
     */
    public void setRegionLevel(String level) {
        this.regionLevel = level;
        if (level.equals("1")) {
            cityPicker.a(provinceList);
            cityPicker.b(1);
        } else if (level.equals("2")) {
            cityPicker.a(provinceList, cityList);
            cityPicker.a(1, 1);
        } else if (level.equals("3")) {
            cityPicker.a(provinceList, cityList, districtList);
            cityPicker.a(1, 1, 1);
        }
    }


}
