/*
 * Read-only express query result: expressId, expressName, courierName, telephone, address, lat and
 * lon, all strings.
 */
package com.bradavio.yezhuduan.model.bean;

public class QueryExpressBean {
    private String expressId;
    private String expressName;
    private String courierName;
    private String telephone;
    private String address;
    /**
     * lat is declared before lon here, the opposite order of AddressListBean's constructor; both
     * need parsing before use as coordinates.
     */
    private String lat;
    private String lon;

    public String getExpressId() {
        return expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
