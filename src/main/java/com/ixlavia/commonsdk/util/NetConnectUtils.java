/*
 * Walks the network interfaces in enumeration order and returns the first IPv4 address that is not
 * loopback, or "" when none qualifies or the lookup fails.
 */
package com.ixlavia.commonsdk.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetConnectUtils {

    /** The device's first non-loopback IPv4 address, or "" when it has none. */
    public static String getIPAddress(Context context) {
        try {
            // getNetworkInterfaces returns null when the device has no interfaces.
            if (NetworkInterface.getNetworkInterfaces() == null) {
                return "";
            }
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
