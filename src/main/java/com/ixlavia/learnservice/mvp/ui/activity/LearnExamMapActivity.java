/*
 * Shows a single address on a Baidu map. The address and title come from the launch extras, a
 * GeoCoder turns the address into coordinates, and its callback places a marker there and centres
 * the map. The MapView follows the activity's resume, pause and destroy calls, and the GeoCoder is
 * released on destroy. The screen has no presenter, and its injection hook is empty.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamMapActivity extends BaseActivity {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    /**
     * Taken from mapView in initData before geocoding starts, because the geocode callback draws
     * on it through addMarker.
     */
    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    private String address, title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            address = getIntent().getExtras().getString("Address");
            title = getIntent().getExtras().getString("Title");
        }
        // A missing Title extra leaves title null, which shows as empty text.
        titleBar.getCenterTextView().setText(title);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // back button
                if (action == 2) {
                    finish();
                }
            }
        });
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Returning true consumes marker taps, so the map takes no further action on them.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // A null result or a null location is ignored, and no message is shown.
                if (result == null || result.getLocation() == null) {
                    return;
                }
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    disPlayGeneralMsg("无法检索到该地址");
                } else {
                    double changeToLat = result.getLocation().latitude;
                    double changeToLng = result.getLocation().longitude;
                    addMarker(result.getLocation());
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });
        // With no address, nothing is searched and the map stays at its default view; the city is
        // passed empty, so nothing narrows the search beyond the address text.
        if (!TextUtils.isEmpty(address)) {
            geoCoder.geocode(new GeoCodeOption().city(
                    "").address(address));
        }
    }

    /**
     * 根据经纬度添加marker
     */
    private void addMarker(LatLng latlng) {
        // Each call adds a new overlay without removing earlier ones; it runs once per successful
        // geocode.
        BitmapDescriptor bMarker = BitmapDescriptorFactory.fromResource(
                R.mipmap.learn_base_poi);
        OverlayOptions option = new MarkerOptions()
                .position(latlng)
                .icon(bMarker);
        baiduMap.addOverlay(option);
        MapStatusUpdate statusUpdate =
                MapStatusUpdateFactory.newLatLng(latlng);
        baiduMap.setMapStatus(statusUpdate);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_map;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view and the geocoder created in initData, after the base class has
        // finished its own teardown.
        mapView.onDestroy();
        geoCoder.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing pause and resume on keeps the MapView in step with the activity lifecycle, as
        // the map SDK expects.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

}
