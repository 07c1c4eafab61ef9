package yifan.xiaohongyi.com.bean;

/**
 * All mcn hall resources (mcn/mcnHallsAllNew).
 */
public class HotResourcesAllBeanNew {

    /**
     * One resource of that reply. Only the type is referenced so far (HotFragmentPresenter's
     * getRandom takes a list of them and reads its size), so it carries no fields yet.
     */
    public static class DataBean {
    }
}
