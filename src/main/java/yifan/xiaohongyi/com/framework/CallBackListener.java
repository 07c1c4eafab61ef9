package yifan.xiaohongyi.com.framework;

/**
 * What a presenter reports to its screen: a reply, an error, and the end of a request.
 */
public interface CallBackListener<T> {

    /**
     * The name must be kept exactly as spelled, because implementations override this name.
     */
    void onRequestSucess(T t);

    void onError(Throwable e);

    void onOver();
}
