/*
 * Holds one page of wallet transactions as a page flag and a list of rows, each row a nested bean
 * of five display strings. A caller reads hasNextPage to decide whether to ask for another page,
 * and adds flowList to the rows it already shows.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of wallet transactions (my/getFlowTransaction).
 */
public class BillListBean {
    /**
     * Primitive, so it reads false when the reply omits it, which ends paging rather than failing.
     */
    private boolean hasNextPage;
    /**
     * Null until set; getFlowList hands back this same list, so changes made through it change the
     * page held here.
     */
    private List<FlowListBean> flowList;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<FlowListBean> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<FlowListBean> flowList) {
        this.flowList = flowList;
    }

    public static class FlowListBean {
        private String flowNo;
        private String flowTypeText;
        private String flowAmount;
        private String flowTime;
        private String statusText;

        public String getFlowNo() {
            return flowNo;
        }

        public void setFlowNo(String flowNo) {
            this.flowNo = flowNo;
        }

        public String getFlowTypeText() {
            return flowTypeText;
        }

        public void setFlowTypeText(String flowTypeText) {
            this.flowTypeText = flowTypeText;
        }

        public String getFlowAmount() {
            return flowAmount;
        }

        public void setFlowAmount(String flowAmount) {
            this.flowAmount = flowAmount;
        }

        public String getFlowTime() {
            return flowTime;
        }

        public void setFlowTime(String flowTime) {
            this.flowTime = flowTime;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }
}
