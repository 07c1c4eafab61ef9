/*
 * Carries the withdrawal page's account number, account name and available amount as three plain
 * text fields, each null until set; the amount is not parsed or checked here.
 */
package yifan.xiaohongyi.com.bean;

/**
 * Withdrawal page data (my/toApplyForCash): the bound Alipay account and the amount available.
 */
public class ToApplyForCashBean {
    private String accountNumber;
    private String accountName;
    /**
     * Text such as "100.00"; comparing it as a number needs a parse first.
     */
    private String availableAmount;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }
}
