// Stand-in for netmonitorlibrary (not served here): the network type an observer is told of (never
// reported here, as nothing watches the network).
package com.caption.netmonitorlibrary.netStateLib;

public class NetUtils {
    public enum NetType {
    }
}
