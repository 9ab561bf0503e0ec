package com.jalrirel.model;

/**
 * 服务器下单结果
 */
public class PayData {
    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    public String toString() {
        return "PayData{orderid='" + orderid + "'}";
    }
}
