/*
 * One label and value pair, both strings, read-only.
 */
package com.bradavio.yezhuduan.model.bean;

public class SystemDictInfoBean {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
