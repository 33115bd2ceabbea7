package com.cytaren.consumer.entity;

/**
 * Share content. The field imagesShareId does not match the sample key AppShareId, so it stays 0
 * unless the JSON uses imagesShareId.
 */
public class ShareBean {

    /**
     * AppShareId : 1
     * description : 描述
     * shareImage : Assets/img/apphelp/right.png
     * showImage : Assets/img/apphelp/right.png
     * url :
     * isActive : true
     */

    public int imagesShareId;
    public String description;
    public String shareImage;
    public String showImage;
    public String url;
    public boolean isActive;
}
