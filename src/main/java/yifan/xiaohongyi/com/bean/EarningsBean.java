/*
 * Holds an earnings summary: total, pending, yesterday's and today's income as Strings, plus a
 * list with one row per income account. Amounts stay as text, so "289023.00" keeps its two
 * decimals. The nested class describes each row. No arithmetic or validation happens here.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

public class EarningsBean {
    /**
     * todayInCome : 289023.00
     * listIncome : [{"accountType":8,"typeText":"转发收益","settleAmount":353249.56,"unsettledAmount":111019.00},{"accountType":9,"typeText":"销售收益","settleAmount":114141.00,"unsettledAmount":109998.90},{"accountType":10,"typeText":"激励收益","settleAmount":41100.00,"unsettledAmount":52145.00},{"accountType":11,"typeText":"服务收益","settleAmount":7600.00,"unsettledAmount":14900.00},{"accountType":12,"typeText":"推广收益","settleAmount":1000.00,"unsettledAmount":200.00},{"accountType":13,"typeText":"股息账户","settleAmount":11180000.00,"unsettledAmount":11180000.00}]
     */

    private String totalAddInCome;
    /**
     * The sample shows only todayInCome and listIncome, so the other three totals stay null if the
     * source leaves them out.
     */
    private String waitInCome;
    private String yesterdayInCome;
    /**
     * A String, so "289023.00" is stored as written, with no rounding or trailing zeros lost.
     */
    private String todayInCome;
    /**
     * Null until set. Callers iterating over it need to handle both null and an empty list.
     */
    private List<ListIncomeBean> listIncome;

    public String getTotalAddInCome() {
        return totalAddInCome;
    }

    public void setTotalAddInCome(String totalAddInCome) {
        this.totalAddInCome = totalAddInCome;
    }

    public String getWaitInCome() {
        return waitInCome;
    }

    public void setWaitInCome(String waitInCome) {
        this.waitInCome = waitInCome;
    }

    public String getYesterdayInCome() {
        return yesterdayInCome;
    }

    public void setYesterdayInCome(String yesterdayInCome) {
        this.yesterdayInCome = yesterdayInCome;
    }

    public String getTodayInCome() {
        return todayInCome;
    }

    public void setTodayInCome(String todayInCome) {
        this.todayInCome = todayInCome;
    }

    public List<ListIncomeBean> getListIncome() {
        return listIncome;
    }

    public void setListIncome(List<ListIncomeBean> listIncome) {
        this.listIncome = listIncome;
    }

    /**
     * One row per account. The sample has six rows, accountType 8 to 13, each with a label and
     * settled and unsettled amounts.
     */
    public static class ListIncomeBean {
        /**
         * accountType : 8
         * typeText : 转发收益
         * settleAmount : 353249.56
         * unsettledAmount : 111019.00
         */

        private String accountType;
        private String typeText;
        /**
         * Kept as text, for example "353249.56". Adding up settled and unsettled amounts means
         * parsing both first.
         */
        private String settleAmount;
        /**
         * Same form as settleAmount, for example "111019.00"; null if the row leaves it out.
         */
        private String unsettledAmount;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public String getSettleAmount() {
            return settleAmount;
        }

        public void setSettleAmount(String settleAmount) {
            this.settleAmount = settleAmount;
        }

        public String getUnsettledAmount() {
            return unsettledAmount;
        }

        public void setUnsettledAmount(String unsettledAmount) {
            this.unsettledAmount = unsettledAmount;
        }
    }
}
