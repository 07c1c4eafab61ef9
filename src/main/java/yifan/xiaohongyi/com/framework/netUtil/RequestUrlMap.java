/*
 * Holds the app's server addresses and H5 page paths as static fields; the static block assigns
 * the base URLs once, when the class is initialized.
 */
package yifan.xiaohongyi.com.framework.netUtil;

public class RequestUrlMap {

     /**
      * Compile-time constant false, so code guarded by it can be removed by the compiler.
      */
     public static final boolean DEBUG =  false;

     public static String OrderDetailsURL = "static/h5/adOrderInfo_sj.html";
    public static String OrderDetailsURL2 = "static/h5/adOrderInfo.html";

    public static String BaseShareUrl;
    public static int TIMEOUT = 20;

    public static String BaseReactUrl;//基础的请求路径

    public static String BaseImageUrl;
    public static String BaseUrl;//基础的请求路径
    public static String BaseUr2;//基础的请求路径

    public static String BaseCrawlerUrl;
    static{
            BaseUrl = "https://api.servicehub.example/";
            BaseUr2 = "https://api.appsite.example/";
            BaseImageUrl="https://app-statics.oss-cn-beijing.aliyuncs.com/";
            BaseShareUrl="http://www.appsite.example/";
            BaseCrawlerUrl="http://data.servicehub.example/";
            BaseReactUrl = "https://api.appsite.example/";
    }


}
