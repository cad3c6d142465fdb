/*
 * Android service that keeps the socket client running in the foreground. onCreate registers with
 * EventBus and builds a ClientNetty, onStartCommand shows an ongoing notification and starts the
 * connection on a worker thread, and onDestroy tears both down. Frames from the server are parsed
 * as JSON into NettyEvent and reposted as MessageEvents keyed by their method. "upload_net" events
 * carry outgoing requests, which are serialized to JSON and sent.
 */
package cn.dorrenor.sdcx.driver.ui.common.Netty4x;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;
import cn.dorrenor.sdcx.driver.bean.netty.NettyEvent;
import cn.dorrenor.sdcx.driver.request.NettyRequest;
import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityStack;
import org.greenrobot.eventbus.EventBus;
import unnamed.JsonUtils;
import unnamed.Logger;
import unnamed.NotificationHelper;
import org.greenrobot.eventbus.Subscribe;

public class NettyService extends Service {
    public ClientNetty mClientNetty;
    public NotificationHelper mNotificationHelper;
    public String mContent = "";

    /**
     * Creates the client only once. Its callback runs on the event-loop thread, so the
     * MessageEvent repost is made from that thread.
     */
    private void initNetty() {
        if (mClientNetty == null) {
            mClientNetty = new ClientNetty(ServerApi.serverIp, 18026, new ClientNetty.ClientCallBack() {
                @Override
                public void onSuccess(String message) {
                    NettyEvent nettyEvent = JsonUtils.fromJson(message, NettyEvent.class);
                    Logger.debug("【<<<<<<<<< netty success】===【method ==" + nettyEvent.getMethod() + "】" + nettyEvent.getCon());
                    EventBus.getDefault().post(new MessageEvent(nettyEvent.getMethod(), nettyEvent.getCon(), true));
                }
            });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering before initNetty() matters for the sticky subscriber: a stored "upload_net"
        // event is delivered during register(), finds mClientNetty null, and only causes the
        // client to be built, without sending.
        EventBus.getDefault().register(this);
        initNetty();
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mNotificationHelper = new NotificationHelper(this);
        mNotificationHelper.setFlags(new int[]{Notification.FLAG_ONGOING_EVENT, Notification.FLAG_NO_CLEAR,
                Notification.FLAG_FOREGROUND_SERVICE});

        // Restarted by the system after the process was killed, no screen exists: MainActivity then.
        Activity top = ActivityStack.getInstance().getTopActivity();
        // FLAG_UPDATE_CURRENT updates an existing PendingIntent with request code 0 in place
        // instead of keeping the old one unchanged.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, top == null ? MainActivity.class : top.getClass()), PendingIntent.FLAG_UPDATE_CURRENT);
        mNotificationHelper.createChannel(1, "示例出行", "示例出行司机运行中", R.mipmap.logo3x);
        mNotificationHelper.setContentIntent(contentIntent);
        Notification notification = mNotificationHelper.buildNotification("示例出行", "示例出行司机运行中", R.mipmap.logo3x);
        startForeground(1, notification);
        // action() blocks in sync() until the first connect attempt ends, so it runs on its own
        // thread rather than on the main thread that calls onStartCommand.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.debug("开启netty");
                    mClientNetty.action();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Asks the system to restart the service and redeliver the last intent if the process is
        // killed.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Logger.debug("服务销毁");
        // mClientNetty is dereferenced without a check, relying on onCreate having built it.
        mClientNetty.closeNetty();
        mClientNetty = null;
        EventBus.getDefault().unregister(this);
        if (mNotificationHelper != null) {
            Logger.debug("netty取消通知");
            mNotificationHelper.cancel();
            mNotificationHelper = null;
            stopForeground(true);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event_Receive(MessageEvent event) {
        String tag = event.getTag();
        switch (tag) {
            case "upload_net": {
                if (mClientNetty != null) {
                    try {
                        // The cast throws if the event data is not a NettyRequest. That and any
                        // send failure are printed, and the notification update below still runs.
                        NettyRequest nettyRequestBean = (NettyRequest) event.getData();
                        mContent = JsonUtils.toJson(nettyRequestBean);
                        Logger.debug("netty客户端上传：" + mContent);
                        mClientNetty.sendMessage(mContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    initNetty();
                }
                if (mNotificationHelper != null) {
                    mNotificationHelper.updateProgress(1);
                }
                break;
            }
        }
    }
}
