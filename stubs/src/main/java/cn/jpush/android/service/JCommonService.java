/*
 * Stand-in for the JPush SDK, which no registry serves: the service apps subclass so the push SDK
 * can keep itself alive; this one does nothing and cannot be bound.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
