// Stand-in for netmonitorlibrary (not served here): the app never registers an observer, so removing one
// has nothing to remove.
package com.caption.netmonitorlibrary.netStateLib;

public class NetStateReceiver {
    public static void removeRegisterObserver(NetChangeObserver observer) {
    }
}
