package com.cytaren.consumer.entity;

/**
 * One area record; the parent ids point to the enclosing levels and are 0 when there is none.
 */
public class CityBean {

    /**
     * areaId : 1
     * areaName : 北
     * areaFullName : 北京市
     * level : 1
     * provinceId : 0
     * cityId : 12
     * zoneId : 1
     * isActive : true
     */

    public long areaId;
    public String areaName;
    public String areaFullName;
    /**
     * Depth of the area in the hierarchy; in the sample 1, with provinceId 0.
     */
    public int level;
    public long provinceId;
    public long cityId;
    public long zoneId;
    public boolean isActive;
}
