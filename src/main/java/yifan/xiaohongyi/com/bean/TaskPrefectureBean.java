/*
 * Holds a task area payload: two amount strings plus a push list and a credit list of task
 * entries, each reached through a getter and setter pair. The two entry classes are static nested
 * types that share most of their fields: user, order, amount, ad mode and media channel. The push
 * entry has a single headShowImg string, while the credit entry has headShowImgList and
 * acceptHeadImageList. Accessors store and return references without copying or checking, so all
 * state lives in the fields.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

public class TaskPrefectureBean {

    /**
     * Both amounts are kept as text, so any arithmetic on them needs parsing first and must cope
     * with null, which they hold until their setters run.
     */
    private String nowAmount;
    private String addUpAmount;
    /**
     * listPush and listCredit are independent: either may be null or empty without affecting the
     * other, and the getters return the stored lists, so edits made through them change this bean.
     */
    private List<ListPushBean> listPush;
    private List<ListCreditBean> listCredit;

    public String getNowAmount() {
        return nowAmount;
    }

    public void setNowAmount(String nowAmount) {
        this.nowAmount = nowAmount;
    }

    public String getAddUpAmount() {
        return addUpAmount;
    }

    public void setAddUpAmount(String addUpAmount) {
        this.addUpAmount = addUpAmount;
    }

    public List<ListPushBean> getListPush() {
        return listPush;
    }

    public void setListPush(List<ListPushBean> listPush) {
        this.listPush = listPush;
    }

    public List<ListCreditBean> getListCredit() {
        return listCredit;
    }

    public void setListCredit(List<ListCreditBean> listCredit) {
        this.listCredit = listCredit;
    }

    /**
     * Has the same fields as ListCreditBean except that it holds one headShowImg string instead of
     * two image lists. The two classes share no supertype, so code that handles both must treat
     * them separately.
     */
    public static class ListPushBean {

        private String headShowImg;
        private String id;
        private String userName;
        private String userImage;
        /**
         * userScore and amountTask are Strings, so compared as text "100" sorts before "20"; parse
         * them before ordering by value.
         */
        private String userScore;
        private String orderName;
        private String amountTask;
        /**
         * adMode defaults to 0 when it was never set, and adModeText is a separate String that is
         * not derived from it.
         */
        private int adMode;
        private String adModeText;
        /**
         * mediaChannel holds plain Strings, with no check for duplicate or empty values.
         */
        private List<String> mediaChannel;

        public String getHeadShowImg() {
            return headShowImg;
        }

        public void setHeadShowImg(String headShowImg) {
            this.headShowImg = headShowImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getAmountTask() {
            return amountTask;
        }

        public void setAmountTask(String amountTask) {
            this.amountTask = amountTask;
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

        public List<String> getMediaChannel() {
            return mediaChannel;
        }

        public void setMediaChannel(List<String> mediaChannel) {
            this.mediaChannel = mediaChannel;
        }
    }

    /**
     * Adds acceptHeadImageList and swaps the single headShowImg for a list; all its other fields
     * match ListPushBean.
     */
    public static class ListCreditBean {

        private String id;
        private String userName;
        private String userImage;
        private String userScore;
        private String orderName;
        private String amountTask;
        private int adMode;
        private String adModeText;
        /**
         * The two image lists are separate fields and nothing links their sizes, so an index that
         * is valid in one may be out of range in the other.
         */
        private List<String> headShowImgList;
        private List<String> acceptHeadImageList;
        private List<String> mediaChannel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getAmountTask() {
            return amountTask;
        }

        public void setAmountTask(String amountTask) {
            this.amountTask = amountTask;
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

        public List<String> getMediaChannel() {
            return mediaChannel;
        }

        public void setMediaChannel(List<String> mediaChannel) {
            this.mediaChannel = mediaChannel;
        }
    }
}
