package com.bradavio.yezhuduan.model.bean;

import java.io.Serializable;

public class PickAreaBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
