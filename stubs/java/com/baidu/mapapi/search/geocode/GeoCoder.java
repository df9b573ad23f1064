/*
 * Stand-in for the Baidu search SDK (com.baidu.mapapi.search): the geocoding service. No geocoding data
 * or server exists on this machine, so every address comes back RESULT_NOT_FOUND with no location.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener l) {
        listener = l;
    }

    public boolean geocode(GeoCodeOption option) {
        if (listener == null) {
            return false;
        }
        GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        listener.onGetGeoCodeResult(result);
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
