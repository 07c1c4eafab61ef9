package yifan.xiaohongyi.com.bean;

import java.math.BigDecimal;

/**
 * An order to pay (order/place/order, order/to/order, adOrder/track/order): number, name, the
 * amount to pay and the user's available balance.
 */
public class ReleaseResponseBean {
    private String orderNo;
    private String orderName;
    /** Decimal text, read with new BigDecimal(amountPay). */
    private String amountPay;
    /**
     * Already a BigDecimal, unlike amountPay. Compare with compareTo: new
     * BigDecimal("9.50").compareTo(new BigDecimal("9.5")) is 0, while equals is false. new
     * BigDecimal throws on a null or empty amountPay.
     */
    private BigDecimal availableAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getAmountPay() {
        return amountPay;
    }

    public void setAmountPay(String amountPay) {
        this.amountPay = amountPay;
    }

    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }
}
