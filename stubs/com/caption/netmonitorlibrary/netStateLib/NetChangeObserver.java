// Stand-in for netmonitorlibrary (not served here): told when the network comes and goes.
package com.caption.netmonitorlibrary.netStateLib;

public interface NetChangeObserver {
    void onNetConnected(NetUtils.NetType type);

    void onNetDisConnect();
}
