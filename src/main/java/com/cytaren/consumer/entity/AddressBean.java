/*
 * Plain data holder for one named place with its address and a latitude/longitude pair. The id is
 * nullable. The four-argument constructor delegates to the full one with a null id, which fits a
 * record that has not yet been given one, while the five-argument form carries an existing id. All
 * fields have getters and setters and can change after construction.
 */
package com.cytaren.consumer.entity;

/**
 * A place picked in the map search, kept as search history (AddressBeanDao).
 */
public class AddressBean {

    /**
     * Boxed Long rather than long so that "no id yet" can be represented as null.
     */
    private Long id;
    private String name;
    private String address;
    private double latitude;
    private double longitude;

    public AddressBean(Long id, String name, String address, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves id null and copies the other four values unchanged.
     */
    public AddressBean(String name, String address, double latitude, double longitude) {
        this(null, name, address, latitude, longitude);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
