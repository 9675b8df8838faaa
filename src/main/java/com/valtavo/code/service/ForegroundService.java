/*
 * Runs a foreground service that shows a custom notification with the app title, the current
 * proxy's server name and an elapsed-time chronometer, and opens the main activity when tapped.
 * Each start command rebuilds the notification, puts the service in the foreground under id 1 and
 * then calls the inherited subscribeLastProxy. onProxyChanged later reposts under the same id
 * using the inherited serverName. The builder, manager and remote views are shared fields that
 * only startForegroundNotification sets, so it must run before any proxy change callback.
 */
package com.valtavo.code.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.talreNex.core.service.proxy.ProxyForegroundService;
import com.talreNex.core.utils.LogUtils;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;

public class ForegroundService extends ProxyForegroundService {

    /**
     * Static, so every instance shares one value; each start command resets it to the current
     * elapsed-realtime clock.
     */
    private static long startTime;

    private NotificationCompat.Builder notificationBuilder;
    /** Static like the notification, so CustomVpnService can show the notification again when the VPN is revoked. */
    static NotificationManager notificationManager;
    static Notification notification;
    private RemoteViews notificationView;

    @Override
    public void onProxyChanged() {
        LogUtils.logError("foreground service updateNotification");
        final Notification notification = notificationBuilder.setCustomContentView(notificationView).build();
        notificationView.setTextViewText(R.id.proxy_name, serverName);
        if (notificationManager != null) {
            // Id 1 is the same id passed to startForeground, so this replaces the foreground
            // notification rather than adding a second one.
            notificationManager.notify(1, notification);
        }
    }

    protected void startForegroundNotification() {
        startTime = SystemClock.elapsedRealtime();

        notificationView = new RemoteViews(getPackageName(), R.layout.custom_notification);
        notificationView.setTextViewText(R.id.title, getApplicationContext().getString(R.string.app_name));
        notificationView.setTextViewText(R.id.proxy_name, serverName);
        // The base is elapsedRealtime, so the chronometer counts up from zero, and the format puts
        // "00:" before each displayed time.
        notificationView.setChronometer(R.id.noteChronometer, startTime, "00:%s", true);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so the channel is created only on those
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("73fa4a35ca968752", "VPN", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(this, "73fa4a35ca968752").setChannelId("73fa4a35ca968752");
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, "73fa4a35ca968752");
        }
        Intent showTaskIntent = new Intent(this, MainActivity.class);
        showTaskIntent.putExtra("from", "notification");
        // FLAG_UPDATE_CURRENT keeps one pending intent for request code 0 and replaces its extras,
        // so the activity always sees from=notification.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplication(), 0, showTaskIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_foreground)
                .setOngoing(true)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(1)
                .setCustomContentView(notificationView)
                .setUsesChronometer(true)
                .setContentIntent(contentIntent);

        LogUtils.logError("foreground service startForeground");
        startForeground(1, notification = notificationBuilder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logError("foreground service onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logError("foreground service onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        LogUtils.logError("foreground service onStartCommand");
        startForegroundNotification();
        subscribeLastProxy();
        // START_STICKY asks the system to restart the service after it is killed, which runs
        // onStartCommand and builds the notification again.
        return START_STICKY;
    }
}
