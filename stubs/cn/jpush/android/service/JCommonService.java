// Stand-in for JPush (Android SDK not served on Maven Central; needs JPush's push servers): the
// service JPush keeps its connection in; no push server exists here, so it only runs.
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
