package com.bradavio.yezhuduan.model.bean;

public class PayResBean {
}
