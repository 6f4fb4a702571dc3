/*
 * Declares no fields; it holds only an empty nested ResBean type.
 */
package com.bradavio.yezhuduan.model.bean;

public class GuideBean {

    public static class ResBean {
    }
}
