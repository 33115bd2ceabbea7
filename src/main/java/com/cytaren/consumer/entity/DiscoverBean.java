package com.cytaren.consumer.entity;

/**
 * One discover-page entry with its share content.
 */
public class DiscoverBean {

    /**
     * appDiscoverId : 1
     * imageUrl : Assets/img/apphelp/right.png
     * contentUrl : Assets/img/apphelp/right.png
     * shareImageUrl : Assets/img/apphelp/right.png
     * shareTitle : 200
     * shareSubtitle : 500
     * isActive: true
     */

    public long appDiscoverId;
    public String imageUrl;
    public String contentUrl;
    public String shareImageUrl;
    /**
     * Strings, even though the sample values look numeric.
     */
    public String shareTitle;
    public String shareSubtitle;
    public boolean isActive;
}
