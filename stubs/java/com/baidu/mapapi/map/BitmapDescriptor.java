/* Stand-in for the Baidu map SDK (com.baidu.mapapi): a marker image, held by resource id. */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
