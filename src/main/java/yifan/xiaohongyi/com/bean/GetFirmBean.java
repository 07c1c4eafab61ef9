/*
 * Holds a company profile: bank card details, firm registration and address data, invoice details
 * and metadata such as id, user id and version. All fields are Strings with plain accessors.
 * toString prints 20 of the fields; the six invoice fields and bankAccountName are left out.
 */
package yifan.xiaohongyi.com.bean;

public class GetFirmBean {
    /**
     * Bank fields kept as Strings, so account and card numbers keep any leading zeros.
     */
    private String bankAccount;//银行账号
    private String bankName;   //开户行
    private String cardHolder; //开户人
    private String cardNum;    //银行卡号
    private String cardType;    //卡类型

    /**
     * Firm registration and address fields, each kept as given.
     */
    private String firmHouseNum;//门牌号码
    private String firmLicense;//营业执照
    private String firmLicenseNum;   //营业执照照编号
    private String firmName;         //企业名字
    private String firmReal;
    private String firmScale;//公司规模
    private String firmSite;//公司地址
    private String firmSiteCode;//地址编号
    private String id;
    private String legalName; //法人名字
    private String offlineStore;//线下商户
    private String terminalType;//终端类型
    private String userId;//用户id
    /**
     * Carried as a String, like every other field here.
     */
    private String version;//版本号

    /**
     * These invoice fields are separate from the bank fields above. Setting invoiceBankName or
     * invoiceBankNum leaves bankName and bankAccount unchanged, and the reverse holds too.
     */
    private String invoiceFirmName;//公司名称
    private String invoiceIdentify;    //纳税识别号
    private String invoiceAddress;  //地址
    private String invoiceMobile;       //电话
    private String invoiceBankName;     //开户行
    private String invoiceBankNum;   //银行账号

    /**
     * Declared here but printed by toString between firmHouseNum and firmLicense.
     */
    private String firmHy;//公司所属行业

    /**
     * Each value is quoted with string concatenation, so a null field prints as 'null', for
     * example firmName='null'. Any new field has to be added here by hand, or it will not appear
     * in the output.
     */
    @Override
    public String toString() {
        return "GetFirmBean{" +
                "bankAccount='" + bankAccount + '\'' +
                ", bankName='" + bankName + '\'' +
                ", cardHolder='" + cardHolder + '\'' +
                ", cardNum='" + cardNum + '\'' +
                ", cardType='" + cardType + '\'' +
                ", firmHouseNum='" + firmHouseNum + '\'' +
                ", firmHy='" + firmHy + '\'' +
                ", firmLicense='" + firmLicense + '\'' +
                ", firmLicenseNum='" + firmLicenseNum + '\'' +
                ", firmName='" + firmName + '\'' +
                ", firmReal='" + firmReal + '\'' +
                ", firmScale='" + firmScale + '\'' +
                ", firmSite='" + firmSite + '\'' +
                ", firmSiteCode='" + firmSiteCode + '\'' +
                ", id='" + id + '\'' +
                ", legalName='" + legalName + '\'' +
                ", offlineStore='" + offlineStore + '\'' +
                ", terminalType='" + terminalType + '\'' +
                ", userId='" + userId + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    public String getInvoiceFirmName() {
        return invoiceFirmName;
    }

    public void setInvoiceFirmName(String invoiceFirmName) {
        this.invoiceFirmName = invoiceFirmName;
    }

    public String getInvoiceIdentify() {
        return invoiceIdentify;
    }

    public void setInvoiceIdentify(String invoiceIdentify) {
        this.invoiceIdentify = invoiceIdentify;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getInvoiceMobile() {
        return invoiceMobile;
    }

    public void setInvoiceMobile(String invoiceMobile) {
        this.invoiceMobile = invoiceMobile;
    }

    public String getInvoiceBankName() {
        return invoiceBankName;
    }

    public void setInvoiceBankName(String invoiceBankName) {
        this.invoiceBankName = invoiceBankName;
    }

    public String getInvoiceBankNum() {
        return invoiceBankNum;
    }

    public void setInvoiceBankNum(String invoiceBankNum) {
        this.invoiceBankNum = invoiceBankNum;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    /**
     * Reads bankAccountName, whose declaration comes after these accessors; a field declared later
     * in the class body can still be used in a method.
     */
    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    /**
     * Not printed by toString and set only through its setter; null if never set.
     */
    private String bankAccountName;//开户人姓名

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getFirmHouseNum() {
        return firmHouseNum;
    }

    public void setFirmHouseNum(String firmHouseNum) {
        this.firmHouseNum = firmHouseNum;
    }

    public String getFirmHy() {
        return firmHy;
    }

    public void setFirmHy(String firmHy) {
        this.firmHy = firmHy;
    }

    public String getFirmLicense() {
        return firmLicense;
    }

    public void setFirmLicense(String firmLicense) {
        this.firmLicense = firmLicense;
    }

    public String getFirmLicenseNum() {
        return firmLicenseNum;
    }

    public void setFirmLicenseNum(String firmLicenseNum) {
        this.firmLicenseNum = firmLicenseNum;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getFirmReal() {
        return firmReal;
    }

    public void setFirmReal(String firmReal) {
        this.firmReal = firmReal;
    }

    public String getFirmScale() {
        return firmScale;
    }

    public void setFirmScale(String firmScale) {
        this.firmScale = firmScale;
    }

    public String getFirmSite() {
        return firmSite;
    }

    public void setFirmSite(String firmSite) {
        this.firmSite = firmSite;
    }

    public String getFirmSiteCode() {
        return firmSiteCode;
    }

    public void setFirmSiteCode(String firmSiteCode) {
        this.firmSiteCode = firmSiteCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getOfflineStore() {
        return offlineStore;
    }

    public void setOfflineStore(String offlineStore) {
        this.offlineStore = offlineStore;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Stored as given, with no format check on the version text.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
