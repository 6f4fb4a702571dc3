/*
 * Read-only express service entry: photo, expressName, distance, courierName and telephone, all
 * strings.
 */
package com.bradavio.yezhuduan.model.bean;

public class ExpressServiceBean {
    private String photo;
    private String expressName;
    /**
     * distance is text, so sorting by it needs parsing first.
     */
    private String distance;
    private String courierName;
    private String telephone;

    public String getPhoto() {
        return photo;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getDistance() {
        return distance;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getTelephone() {
        return telephone;
    }
}
