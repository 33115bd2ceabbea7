package com.cytaren.consumer.entity;

/**
 * One banner entry; field names keep the server's mixed casing so they map to the JSON keys.
 */
public class BannerBean {

    /**
     * aDId : 1
     * aDType : 0
     * aDName : aaa
     * aDImageUrl : https://9.abc.com
     * aDPosition : 0
     * aDResource : https://9.abc.com
     * isActive : true
     * iOSNative :
     * androidNative :
     */

    public long aDId;
    public int aDType;
    public String aDName;
    public String aDImageUrl;
    public int aDPosition;
    public String aDResource;
    public boolean isActive;
    /**
     * Empty in the sample; platform-specific target used instead of aDResource when present.
     */
    public String iOSNative;
    public String androidNative;
}
