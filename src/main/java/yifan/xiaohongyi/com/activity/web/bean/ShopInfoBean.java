/*
 * Holds one item record nested under a single param field: the outer object carries only a
 * ParamBean, which keeps text fields, one int and three string lists. Getters and setters store
 * and return values unchanged, with no checks, parsing or copying. Both classes are Serializable,
 * so the whole object goes through Java serialization together.
 */
package yifan.xiaohongyi.com.activity.web.bean;

import java.io.Serializable;
import java.util.List;

public class ShopInfoBean implements Serializable{

    /**
     * Null until setParam runs, so reading through getParam on a fresh instance throws
     * NullPointerException.
     */
    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * Must stay Serializable: serializing the outer object throws NotSerializableException if this
     * field's object is not serializable. With no serialVersionUID declared, one is computed from
     * the class shape and changes when fields change.
     */
    public static class ParamBean implements Serializable {
        private String goodId;
        private String goodName;
        /**
         * Prices, sales count and stock are kept as String. No number format is enforced, so
         * callers must parse them before doing arithmetic.
         */
        private String goodPrice;
        private String goodPriceSell;
        private String fastMail;
        private String goodSalesNum;
        private String goodStock;
        private String guigetext;
        /**
         * The only int field; it defaults to 0 when never set.
         */
        private int guigesums;
        /**
         * List itself is not Serializable, so the concrete list set here must be serializable, as
         * ArrayList is. All three lists are null until set.
         */
        private List<String> goodImageUrlList;
        private List<String> goodSpecsList;
        private List<String> goodInfoUrlList;

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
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

        public String getFastMail() {
            return fastMail;
        }

        public void setFastMail(String fastMail) {
            this.fastMail = fastMail;
        }

        public String getGoodSalesNum() {
            return goodSalesNum;
        }

        public void setGoodSalesNum(String goodSalesNum) {
            this.goodSalesNum = goodSalesNum;
        }

        public String getGoodStock() {
            return goodStock;
        }

        public void setGoodStock(String goodStock) {
            this.goodStock = goodStock;
        }

        public String getGuigetext() {
            return guigetext;
        }

        public void setGuigetext(String guigetext) {
            this.guigetext = guigetext;
        }

        public int getGuigesums() {
            return guigesums;
        }

        public void setGuigesums(int guigesums) {
            this.guigesums = guigesums;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean; the setters keep
         * the caller's list, not a copy.
         */
        public List<String> getGoodImageUrlList() {
            return goodImageUrlList;
        }

        public void setGoodImageUrlList(List<String> goodImageUrlList) {
            this.goodImageUrlList = goodImageUrlList;
        }

        public List<String> getGoodSpecsList() {
            return goodSpecsList;
        }

        public void setGoodSpecsList(List<String> goodSpecsList) {
            this.goodSpecsList = goodSpecsList;
        }

        public List<String> getGoodInfoUrlList() {
            return goodInfoUrlList;
        }

        public void setGoodInfoUrlList(List<String> goodInfoUrlList) {
            this.goodInfoUrlList = goodInfoUrlList;
        }
    }
}
