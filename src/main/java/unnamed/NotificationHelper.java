/*
 * Builds and refreshes one ongoing notification. createChannel sets the id, which is also used as
 * the channel id; buildNotification keeps the builder; and updateProgress rebuilds from that
 * builder. Extra flags from setFlags are ORed into every notification built.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 前台服务的常驻通知（Android O 起带通知渠道）
 */
public class NotificationHelper {
    public final Context context;
    public final NotificationManager manager;
    public int[] flags = new int[0];
    public int id;
    public String channelId = "";
    public PendingIntent contentIntent;
    public NotificationCompat.Builder builder;

    public NotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void setFlags(int[] flags) {
        // The array is kept, not copied, so changing it later changes the flags of later builds.
        this.flags = flags;
    }

    /**
     * Call this before buildNotification: id 1001 gives channel "1001" and notification id 1001,
     * and without the call the id is 0 and the channel id empty. The channel is created only on
     * Android O and later, with low importance.
     */
    public void createChannel(int id, String name, String description, int iconRes) {
        this.id = id;
        this.channelId = String.valueOf(id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(description);
            manager.createNotificationChannel(channel);
        }
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public Notification buildNotification(String title, String text, int iconRes) {
        // The content intent is read now, so a later setContentIntent does not reach this builder.
        builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(iconRes)
                .setOngoing(true)
                .setContentIntent(contentIntent);
        return notification();
    }

    /**
     * 长链接每上传一次刷新一次通知
     */
    public void updateProgress(int progress) {
        // Does nothing before buildNotification. After it, the call sets the number and posts
        // under the same id, replacing the notification shown.
        if (builder != null) {
            builder.setNumber(progress);
            manager.notify(id, notification());
        }
    }

    public void cancel() {
        manager.cancel(id);
    }

    public final Notification notification() {
        Notification notification = builder.build();
        for (int flag : flags) {
            notification.flags |= flag;
        }
        return notification;
    }
}
