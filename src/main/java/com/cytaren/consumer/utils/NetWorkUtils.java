/*
 * Answers two network questions: the device's local IPv4 address, read from its network
 * interfaces, and whether the active network is connected.
 */
package com.cytaren.consumer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetWorkUtils {

    /**
     * The device's first non-loopback IPv4 address, or "" when it has none.
     */
    public static String getIP(Context context) {
        try {
            // Interfaces and addresses are checked in the order the system lists them, and the
            // first match wins; IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces is only logged, and the method falls through to the
            // empty string.
            LogUtils.w("NetWorkUtils", e.getMessage());
        }
        return "";
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which reads as not
        // connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
