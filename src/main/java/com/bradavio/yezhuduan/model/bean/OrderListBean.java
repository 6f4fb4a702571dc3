/*
 * Read-only order list row: orderId, status, orderType, amount, orderTypeDesc, createTime,
 * statusDesc, startTitle and endTitle, all strings.
 */
package com.bradavio.yezhuduan.model.bean;

public class OrderListBean {
    private String orderId;
    /**
     * Codes and their descriptions, such as status and statusDesc, are separate fields; the bean
     * does not map one to the other.
     */
    private String status;
    private String orderType;
    /**
     * amount and createTime are strings and need parsing before sums or date ordering.
     */
    private String amount;
    private String orderTypeDesc;
    private String createTime;
    private String statusDesc;
    private String startTitle;
    private String endTitle;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStartTitle() {
        return startTitle;
    }

    public String getEndTitle() {
        return endTitle;
    }
}
