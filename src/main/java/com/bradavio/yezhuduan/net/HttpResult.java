package com.bradavio.yezhuduan.net;

/**
 * 接口统一返回格式: returnCode "00" 表示成功, 否则 msg 为失败原因, res 为数据.
 */
public class HttpResult<T> {
    private String returnCode;
    private String msg;
    private T res;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getRes() {
        return res;
    }
}
