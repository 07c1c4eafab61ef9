package yifan.xiaohongyi.com.utils.aop;

/**
 * The aspect behind @SingleClick. Its advice is already woven into the handlers in the source
 * (they call aspectOf() and XClickUtil themselves), so nothing is woven at build time.
 */
public class SingleClickAspect {

    /**
     * Created with the class; aspectOf always returns this one instance.
     */
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }
}
