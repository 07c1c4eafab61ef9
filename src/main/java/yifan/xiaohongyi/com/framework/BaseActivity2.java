package yifan.xiaohongyi.com.framework;

/**
 * The base of the screens that need no presenter type (the splash screen).
 */
public abstract class BaseActivity2 extends BaseActivity<BasePresenter> {
}
