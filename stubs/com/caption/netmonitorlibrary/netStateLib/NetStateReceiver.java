// Stand-in for netmonitorlibrary (not served here): the library's calls to register and remove an observer;
// nothing here watches the network, so no observer is ever told of a change.
package com.caption.netmonitorlibrary.netStateLib;

public class NetStateReceiver {
    public static void registerObserver(NetChangeObserver observer) {
    }

    public static void removeRegisterObserver(NetChangeObserver observer) {
    }
}
