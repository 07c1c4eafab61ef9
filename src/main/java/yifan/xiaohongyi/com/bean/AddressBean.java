package yifan.xiaohongyi.com.bean;

import java.io.Serializable;

/**
 * A delivery address (my/address/*). Also posted whole to my/address/save, and passed to the
 * edit screen as a Serializable.
 */
public class AddressBean implements Serializable {
    /**
     * Every field must stay Serializable, because the whole bean travels to the edit screen.
     */
    private String id;
    private String name;
    /**
     * Kept as text, as entered or received.
     */
    private String mobile;
    private String address;
    private String detail;
    /** 1 marks the default address. */
    private int isDefault;
    /** Whose address it is (SP u_id), as every other request body tells the server. */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
