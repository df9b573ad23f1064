/*
 * Stand-in for the Baidu location SDK (com.baidu.location): the device's location service. This machine
 * has no position source: start() reports a failed fix (type 167, "server location failed") unless a
 * fix was set with setDeviceFix.
 */
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final int TYPE_SERVER_ERROR = 167;
    private static BDLocation deviceFix;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Sets the position this device reports from now on; null means none can be had. */
    public static void setDeviceFix(BDLocation fix) {
        deviceFix = fix;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        BDLocation location = deviceFix;
        if (location == null) {
            location = new BDLocation();
            location.setLocType(TYPE_SERVER_ERROR);
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    public void stop() {
        started = false;
    }
}
