package yifan.xiaohongyi.com.framework;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import yifan.xiaohongyi.com.framework.netUtil.ApiService;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;

/**
 * A screen's presenter: it holds the screen (mView) and the server's API (mApiService, built by
 * Retrofit on RequestUrlMap.BaseUrl), and runs each request on the io scheduler with its result
 * on the main thread.
 */
public class BasePresenter<V> {

    /**
     * One service is shared by all presenters. api() builds it again only when
     * RequestUrlMap.BaseUrl changes.
     */
    private static ApiService apiService;
    private static String apiBaseUrl;

    protected final String TAG = getClass().getSimpleName();
    public V mView;
    protected ApiService mApiService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        this.mView = view;
        // Each attach picks up the current service. A presenter attached earlier keeps the old one
        // after the base URL changes.
        this.mApiService = api();
    }

    public void detachView() {
        this.mView = null;
        // clear() disposes the running requests so no reply reaches a detached view. Unlike
        // dispose(), it leaves the composite usable for a later attach.
        disposables.clear();
    }

    /**
     * Runs the request. Raw types: a screen may read a reply through a wider or narrower bean than
     * the API declares.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addSubscription(Observable observable, Observer observer) {
        // Each subscription is recorded at subscribe time, so detachView can cancel requests that
        // are still running on the io scheduler.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> disposables.add((Disposable) d))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One ApiService for the current RequestUrlMap.BaseUrl, made again when the base changes.
     */
    private static synchronized ApiService api() {
        // The check and the rebuild run under the class lock, so two presenters never build two
        // services for one base URL.
        if (apiService == null || !RequestUrlMap.BaseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(RequestUrlMap.TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(RequestUrlMap.TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(RequestUrlMap.TIMEOUT, TimeUnit.SECONDS)
                    .build();
            // Retrofit rejects a base URL that doesn't end in "/", so BaseUrl must keep its
            // trailing slash.
            apiBaseUrl = RequestUrlMap.BaseUrl;
            apiService = new Retrofit.Builder()
                    .baseUrl(apiBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
