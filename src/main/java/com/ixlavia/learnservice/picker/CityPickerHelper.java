/*
 * Loads region data from the city.json asset, flattens it into three parallel name lists, and
 * builds the picker field over them, with a callback that writes the chosen place into a TextView
 * and posts it as an event. The constructor runs loadCityData at once. That method reads and
 * parses the asset, calls parseCityData to fill provinces, cities and districts, builds picker,
 * and then applies the starting level through updateLevel. The callback indexes all three lists
 * with the same positions, so they must stay aligned by province and city. A failure before picker
 * is assigned is printed and leaves picker null, in which case show() does nothing.
 */
package com.ixlavia.learnservice.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.learnservice.mvp.model.bean.LearnCityBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnDistrictBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnProvinceBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnRegionBean;
import com.ixlavia.learnservice.mvp.ui.event.LearnPlaceSelectEvent;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 省市级联帮助类
 */

public class CityPickerHelper {
    private Context context;
    /**
     * Assigned only after city.json has been read and parsed to a non-null bean; otherwise it
     * stays null, which show() checks.
     */
    private com.bigkoo.pickerview.f.b_2 picker;
    private TextView textView;
    private String selectedProvince;
    private String selectedCity;
    private String selectedDistrict;
    /**
     * updateLevel acts only on "1", "2" and "3"; any other value makes it skip setting picker
     * data.
     */
    private String level;
    /**
     * Parallel lists: cities.get(i) holds the city names of provinces.get(i), and
     * districts.get(i).get(j) holds the district names of that province's j-th city.
     */
    private List<String> provinces = new ArrayList<>();
    private List<List<String>> cities = new ArrayList<>();
    private List<List<List<String>>> districts = new ArrayList<>();

    public CityPickerHelper(Context context, TextView textView, String level) {
        this.context = context;
        this.textView = textView;
        this.level = level;
        loadCityData();
    }

    /**
     * Walks the parsed provinces in order and appends exactly one entry per province to each of
     * the three lists, so their indexes match. For example, a province whose city A has districts
     * x and y, and whose city B has none, adds the row [A, B] to cities and the row [[x, y], [""]]
     * to districts.
     */
    private void parseCityData(LearnRegionBean regionBean) {
        List<LearnProvinceBean> plist = regionBean.getCitylist();
        for (int i = 0; i < plist.size(); i++) {
            LearnProvinceBean province = plist.get(i);
            String pName = province.getP();
            provinces.add(pName);
            List<LearnCityBean> clist = province.getC();
            if (clist == null || clist.size() == 0) {
                // A province without cities gets one empty city with one empty district, so the
                // three lists stay aligned by province.
                cities.add(Collections.singletonList(""));
                districts.add(Collections.singletonList(Collections.singletonList("")));
                continue;
            }
            List<String> cls = new ArrayList<>();
            List<List<String>> dss = new ArrayList<>();
            for (int j = 0; j < clist.size(); j++) {
                LearnCityBean city = clist.get(j);
                String cName = city.getN();
                cls.add(cName);
                List<LearnDistrictBean> dlist = city.getA();
                List<String> ds = new ArrayList<>();
                // A city with no districts gets a single empty name, so
                // districts.get(i).get(j).get(0) exists for every city.
                if (dlist == null || dlist.size() == 0) {
                    ds.add("");
                } else {
                    for (int k = 0; k < dlist.size(); k++) {
                        LearnDistrictBean district = dlist.get(k);
                        String dName = district.getS();
                        ds.add(dName);
                    }
                }
                dss.add(ds);
            }
            cities.add(cls);
            // Reaching this point means clist was non-empty, so dss holds one list per city and
            // the row is added.
            if (dss.size() != 0) {
                districts.add(dss);
            }
        }
    }

    private void loadCityData() {
        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = context.getAssets().open("city.json");
            int len;
            // The buffer is sized from available(). The loop appends each chunk read, decoded as
            // UTF-8, until read returns -1 at end of stream.
            byte[] buf = new byte[is.available()];
            while ((len = is.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, "UTF-8"));
            }
            is.close();
            Gson gson = new Gson();
            // Gson maps the JSON onto LearnRegionBean. A null result, as for empty content, skips
            // building the picker.
            LearnRegionBean regionBean = gson.fromJson(sb.toString(), LearnRegionBean.class);
            if (regionBean != null) {
                parseCityData(regionBean);
                picker = new com.bigkoo.pickerview.b.a_2(context, new com.bigkoo.pickerview.d.e() {
                    @Override
                    public void a(int i, int i1, int i2, View view) {
                        // The callback receives three positions and uses them as province, city
                        // and district indexes. For example, (2, 0, 1) selects provinces[2],
                        // cities[2][0] and districts[2][0][1].
                        selectedProvince = provinces.get(i);
                        selectedCity = cities.get(i).get(i1);
                        selectedDistrict = districts.get(i).get(i1).get(i2);
                        // The label format depends on the province name. The first four names get
                        // 市 and the city only, the next two get 特别行政区 and the city, and the next
                        // one gets a space and the city. Every other province shows 省, then the
                        // city with 市, then the district.
                        if (selectedProvince.equals("北京") || selectedProvince.equals("天津")
                                || selectedProvince.equals("上海") || selectedProvince.equals("重庆")) {
                            textView.setText(selectedProvince + "市 " + selectedCity);
                        } else if (selectedProvince.equals("香港") || selectedProvince.equals("澳门")) {
                            textView.setText(selectedProvince + "特别行政区 " + selectedCity);
                        } else if (selectedProvince.equals("台湾")) {
                            textView.setText(selectedProvince + " " + selectedCity);
                        } else {
                            textView.setText(selectedProvince + "省 " + selectedCity + "市 " + selectedDistrict);
                        }
                        // Posts all three selected names under the tag "LearnPlaceSelect", so
                        // subscribers must use that tag to receive it. The district is sent even
                        // when the label leaves it out.
                        EventBus.getDefault().post(new LearnPlaceSelectEvent(selectedProvince, selectedCity, selectedDistrict), "LearnPlaceSelect");
                    }
                }).a("选择城市").a();
                // Applies the constructor's level only after picker exists, because updateLevel
                // calls methods on it.
                updateLevel(level);
            }
        } catch (Exception e) {
            // Errors are printed, not rethrown, so construction still completes when the data
            // can't be loaded.
            e.printStackTrace();
        }
    }

    public void show() {
        if (picker != null) {
            picker.d();
        }
    }

    /**
     * Passes the picker one, two or three of the parallel lists depending on level, then passes a
     * 1 for each column to b or a. It requires picker to be non-null, which loadCityData ensures
     * before making its own call.
     */
    public void updateLevel(String newLevel) {
        level = newLevel;
        if (level.equals("1")) {
            picker.a(provinces);
            picker.b(1);
        } else if (level.equals("2")) {
            picker.a(provinces, cities);
            picker.a(1, 1);
        } else if (level.equals("3")) {
            picker.a(provinces, cities, districts);
            picker.a(1, 1, 1);
        }
    }
}
