/*
 * Turns connectivity broadcasts into one callback that reports whether WIFI or mobile data is
 * connected and which of the two is in use. Below API 23 it asks ConnectivityManager for the WIFI
 * and MOBILE NetworkInfo directly. From API 23 on it scans getAllNetworkInfo instead. The listener
 * is optional: an instance built with the no-argument constructor still receives broadcasts but
 * reports nothing.
 */
package yifan.xiaohongyi.com.framework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 网络变化接收
 **/

public class NetChangeReceiver extends BroadcastReceiver {
    /**
     * Status codes passed to onNetChanged; NET_STATUS_ERROR means neither WIFI nor mobile is
     * connected.
     */
    public static final int NET_STATUS_WIFI = 0;
    public static final int NET_STATUS_MOBILE = 1;
    public static final int NET_STATUS_ERROR = 2;
    /**
     * Stays null with the no-argument constructor, and then onReceive works out the status but
     * calls no one.
     */
    NetChangedListener listener ;

    public NetChangeReceiver(){

    }

    public NetChangeReceiver(NetChangedListener listener){
        this.listener = listener;
    }

    public interface  NetChangedListener{
        void onNetChanged(boolean hasInternet,int status);
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {

        if (Build.VERSION.SDK_INT < 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean mobConnected = mobNetInfo != null && mobNetInfo.isConnected();


            int netStatus = NET_STATUS_ERROR ;

            // Both alternatives reduce to WIFI being connected, so WIFI wins whenever both
            // networks are up.
            if ((wifiNetInfo.isConnected() && mobConnected) ||
                    ( wifiNetInfo.isConnected() && !mobConnected ) ){
                 netStatus =  NET_STATUS_WIFI;
            } else if(!wifiNetInfo.isConnected() && mobConnected){
                 netStatus = NET_STATUS_MOBILE;
            }

            boolean hasInternet;
            if(wifiNetInfo.isConnected() || mobConnected){
                hasInternet = true;
            } else {
                hasInternet = false;
            }

           if (null!=listener)
            listener.onNetChanged(hasInternet,netStatus);

        } else {

            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Any exception thrown in this block is swallowed, and no callback is made for that
            // broadcast.
            try {
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();

                int netStatus = NET_STATUS_ERROR;
                // Later entries overwrite earlier ones, so when WIFI and mobile are both
                // connected, the status comes from whichever of them is last in the array.
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    NetworkInfo networkInfo = allNetworkInfo[i];
                    int type = networkInfo.getType();
                    if (ConnectivityManager.TYPE_MOBILE == type) {// 手机
                        if (networkInfo.isConnected()) {
                            netStatus = NET_STATUS_MOBILE;
                        }

                    } else if (ConnectivityManager.TYPE_WIFI == type) {// Wifi
                        if (networkInfo.isConnected()) {
                            netStatus = NET_STATUS_WIFI;
                        }
                    }
                }

                // hasInternet is derived from the status, so it is true exactly when a WIFI or
                // MOBILE entry is connected; other network types are ignored.
                if (null!=listener)
                listener.onNetChanged(netStatus != NET_STATUS_ERROR ?true:false,netStatus);
            } catch (Exception e) {
            }

        }
    }

}
