package yifan.xiaohongyi.com.bean;

/**
 * A goods category (good/push/getCategoryList): id and display name.
 */
public class CategoryBean {
    /**
     * Kept as text, so compare it with equals, not ==.
     */
    private String id;
    private String name;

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
}
