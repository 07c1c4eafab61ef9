package yifan.xiaohongyi.com.activity.search.home;

import java.util.List;

/**
 * One page of tasks found by the square search (adOrder/searchTask).
 */
public class SquareSearchBean {
    private boolean hasNextPage;
    private List<ListDataBean> listData;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public static class ListDataBean {
        private String id;
        private String orderName;
        /** 0 带货, 1 推广, 2 引流; adModeText is its label. */
        private int adMode;
        private String adModeText;
        private String amountTask;
        private String userName;
        private String userImage;
        /** Numeric text, parsed for the star rating. */
        private String userScore;
        private List<String> headShowImgList;
        private List<String> acceptHeadImageList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public int getAdMode() {
            return adMode;
        }

        public void setAdMode(int adMode) {
            this.adMode = adMode;
        }

        public String getAdModeText() {
            return adModeText;
        }

        public void setAdModeText(String adModeText) {
            this.adModeText = adModeText;
        }

        public String getAmountTask() {
            return amountTask;
        }

        public void setAmountTask(String amountTask) {
            this.amountTask = amountTask;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserScore() {
            return userScore;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }

        public List<String> getHeadShowImgList() {
            return headShowImgList;
        }

        public void setHeadShowImgList(List<String> headShowImgList) {
            this.headShowImgList = headShowImgList;
        }

        public List<String> getAcceptHeadImageList() {
            return acceptHeadImageList;
        }

        public void setAcceptHeadImageList(List<String> acceptHeadImageList) {
            this.acceptHeadImageList = acceptHeadImageList;
        }
    }
}
