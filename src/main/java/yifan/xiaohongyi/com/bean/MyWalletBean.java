/*
 * Holds the three wallet amounts as text with plain get/set pairs and no logic. Nothing here adds
 * or compares them; doing so needs each parsed first, and any of them is null until set.
 */
package yifan.xiaohongyi.com.bean;

/**
 * The wallet summary (my/getMyWallet); amounts are text, shown as given.
 */
public class MyWalletBean {
    private String availableAmount;
    private String waitAmount;
    private String frozenAmount;

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(String waitAmount) {
        this.waitAmount = waitAmount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }
}
