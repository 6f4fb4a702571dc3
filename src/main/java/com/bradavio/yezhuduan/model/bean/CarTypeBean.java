package com.bradavio.yezhuduan.model.bean;

import java.io.Serializable;

public class CarTypeBean implements Serializable {
    private String autoTypeId;
    private String aotoTypeName;
    private String autoImg;

    public String getAotoTypeName() {
        return aotoTypeName;
    }

    public String getAutoImg() {
        return autoImg;
    }

    public String getAutoTypeId() {
        return autoTypeId;
    }
}
