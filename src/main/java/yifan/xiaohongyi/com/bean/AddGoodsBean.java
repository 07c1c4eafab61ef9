/*
 * Mutable holder for a new product listing: channel, category, name, stock, list and sale price,
 * descriptive text, image and detail URLs, delivery note, owner user id and specs. Channel and
 * stock are ints; everything else is a String. Plain getters and setters, with no checks.
 */
package yifan.xiaohongyi.com.bean;

public class AddGoodsBean {
    /**
     * An int, so it reads 0 until it is set; no range is enforced.
     */
    private int goodChannel;
    private String goodCategory;
    private String goodName;
    /**
     * Defaults to 0. The setter accepts any int, including negative numbers.
     */
    private int goodStock;
    private String infoLinkUrl;
    /**
     * Both prices are kept as text, so a value such as "19.90" passes through unchanged; any
     * parsing or comparison is left to callers.
     */
    private String goodPrice;
    private String goodPriceSell;
    private String goodInfo;
    private String goodWord;
    private String goodImageUrl;
    private String goodInfoUrl;
    private String fastMail;
    /**
     * The owner's id as a String, stored exactly as given.
     */
    private String userId;

    /**
     * A single String; any structure inside it is not interpreted here.
     */
    private String goodSpecs;

    public String getGoodSpecs() {
        return goodSpecs;
    }

    public void setGoodSpecs(String goodSpecs) {
        this.goodSpecs = goodSpecs;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getGoodChannel() {
        return goodChannel;
    }

    public void setGoodChannel(int goodChannel) {
        this.goodChannel = goodChannel;
    }

    public String getGoodCategory() {
        return goodCategory;
    }

    public void setGoodCategory(String goodCategory) {
        this.goodCategory = goodCategory;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public int getGoodStock() {
        return goodStock;
    }

    public void setGoodStock(int goodStock) {
        this.goodStock = goodStock;
    }

    public String getInfoLinkUrl() {
        return infoLinkUrl;
    }

    public void setInfoLinkUrl(String infoLinkUrl) {
        this.infoLinkUrl = infoLinkUrl;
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

    public String getGoodInfo() {
        return goodInfo;
    }

    public void setGoodInfo(String goodInfo) {
        this.goodInfo = goodInfo;
    }

    public String getGoodWord() {
        return goodWord;
    }

    public void setGoodWord(String goodWord) {
        this.goodWord = goodWord;
    }

    public String getGoodImageUrl() {
        return goodImageUrl;
    }

    public void setGoodImageUrl(String goodImageUrl) {
        this.goodImageUrl = goodImageUrl;
    }

    public String getGoodInfoUrl() {
        return goodInfoUrl;
    }

    public void setGoodInfoUrl(String goodInfoUrl) {
        this.goodInfoUrl = goodInfoUrl;
    }

    public String getFastMail() {
        return fastMail;
    }

    public void setFastMail(String fastMail) {
        this.fastMail = fastMail;
    }
}
