// Plain stand-in for JPush/JCore (cn.jpush.android.service.JCommonService), a push service that is
// not rebuilt here and that no registry here serves: the service base class GXJPushService extends;
// it binds to nothing and does no work.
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
