/*
 * Carries one goods item of the merchant's list as plain fields with get/set pairs and no logic.
 * Prices stay as text, so nothing here parses or checks them; code that compares or sums them must
 * parse each first and handle null or non-numeric text. Unset fields fall back to Java defaults,
 * so an item whose auditStatus is never set reads 0, which is in review.
 */
package yifan.xiaohongyi.com.bean;

/**
 * A goods item the merchant has put up (my/good/getMyGoodList). slected is local selection state.
 */
public class MyGoodsBean {
    private String id;
    private String goodName;
    private String goodImage;
    private String goodPrice;
    private String goodPriceSell;
    /** 0 in review, 1 approved, 2 rejected (auditResult says why). */
    private int auditStatus;
    private String auditResult;
    private boolean slected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getGoodPriceSell() {
        return goodPriceSell;
    }

    public void setGoodPriceSell(String goodPriceSell) {
        this.goodPriceSell = goodPriceSell;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    /**
     * Starts false for every new instance, so a freshly read list has nothing selected until
     * setSlected is called; the flag lives only in this object and is not part of what the getters
     * of the other fields return.
     */
    public boolean isSlected() {
        return slected;
    }

    public void setSlected(boolean slected) {
        this.slected = slected;
    }
}
