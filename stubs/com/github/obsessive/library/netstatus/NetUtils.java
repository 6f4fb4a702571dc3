// Stand-in for the obsessive library's NetUtils: only the network type enum is used.
package com.github.obsessive.library.netstatus;

public class NetUtils {
    public enum NetType {
        WIFI, CMNET, CMWAP, NONE
    }
}
