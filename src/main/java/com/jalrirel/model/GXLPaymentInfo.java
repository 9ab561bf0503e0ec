package com.jalrirel.model;

/**
 * 支付信息
 */
public class GXLPaymentInfo {
    /**
     * 金额，单位分，如 "600" 或 "650.00"
     */
    private String amount;
    private String productName;
    /**
     * 游戏自己的订单号
     */
    private String cpOrderId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    @Override
    public String toString() {
        return "GXLPaymentInfo{amount='" + amount + "', productName='" + productName + "', cpOrderId='" + cpOrderId + "'}";
    }
}
