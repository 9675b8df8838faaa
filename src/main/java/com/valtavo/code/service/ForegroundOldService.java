/*
 * Keeps a foreground notification that shows live traffic speeds and connection time. onCreate
 * looks up the app's uid for SpeedMonitor and starts it. Each onStartCommand posts the base
 * notification through startForeground and starts a self-repeating message 1234 on the handler.
 * Each tick refreshes the notification and adds one to MyApplication.connectedSeconds while
 * MyApplication.currentState is ACTIVE. Once the state changes, the loop stops and the service
 * stops itself.
 */
package com.valtavo.code.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Html;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.i.AccountTypes;
import com.valtavo.code.i.AccountUtils;
import com.valtavo.code.i.Logger;
import com.valtavo.code.i.SettingsUtils;
import com.valtavo.code.i.SpeedMonitor;

public class ForegroundOldService extends Service {
  private final int pid = android.os.Process.myPid();
  private Notification notification;
  private Notification.Builder builder;
  private NotificationManager notificationManager;
  private Handler handler;

  private long startTime;
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Wraps stats in bold monospace HTML and appends suffix, so stats "On" with suffix "X" becomes
   * <font><b><tt>On</tt></b></font>X. The two-argument fromHtml is used from API 24 on.
   */
  private CharSequence buildTitle(String stats, String suffix) {
    String r = "<font>" + "<b>" + "<tt>" + stats + "</tt>" + "</b>" + "</font>";
    suffix = r + suffix;
    return android.os.Build.VERSION.SDK_INT < 24 ? Html.fromHtml(suffix)
        : Html.fromHtml(suffix, Html.FROM_HTML_MODE_LEGACY);
  }

  /**
   * Reuses the shared builder, so the icon, channel and intent set in onStartCommand carry over.
   * Notifying under id 1 replaces the startForeground notification in place.
   */
  private void updateNotification(String downSpeed, String upSpeed) {
    builder.setContentText(getString(R.string.download_speed) + downSpeed +"/s" +" " + " " + getString(R.string.upload_speed) + upSpeed +"/s")
          .setContentTitle(buildTitle(MyApplication.statusTitle,"&emsp "+ AccountUtils.formatDuration(MyApplication.connectedSeconds) + "&emsp "));
    notification = builder.build();
    notificationManager.notify(1, notification);
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // uid stays 0 if the package lookup fails, and SpeedMonitor then receives 0.
    int uid=0;
    try {
      PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
      uid= info.applicationInfo.uid;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    startTime = SettingsUtils.getStartTime(getBaseContext());
    SpeedMonitor.uid = uid;
    SpeedMonitor.start();//监听

    // Created without a Looper, so the handler binds to the thread running onCreate, which is the
    // main thread for a service.
    handler = new Handler() {
      //接收到消息后处理
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case 1234: {
            if (MyApplication.currentState == AccountTypes.ACTIVE)
            {
              String downSpeed = SpeedMonitor.getDownloadSpeed();
              String upSpeed = SpeedMonitor.getUploadSpeed();
              updateNotification(downSpeed, upSpeed);
              // The counter grows by one per tick and is not derived from startTime, so it counts
              // ticks of about one second each.
              MyApplication.connectedSeconds += 1;
              handler.sendEmptyMessageDelayed(1234, 1000);
            }
            else
            {
              // Clearing all pending messages ends the loop before the service stops.
              handler.removeCallbacksAndMessages(null);
              stopSelf();
            }
          }
        }
      }
    };
    notificationManager = (NotificationManager) getSystemService( Context.NOTIFICATION_SERVICE );
    builder = new  Notification.Builder(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    // Pending ticks are removed first because a new tick is posted at the end; otherwise repeated
    // start commands would run several loops at once.
    handler.removeCallbacksAndMessages(null);

    try {
      Intent notificationIntent = new Intent(this, MainActivity.class);
      PendingIntent pendingIntent =
          PendingIntent.getActivity(getApplication(), 0, notificationIntent,
              PendingIntent.FLAG_UPDATE_CURRENT);
      //android 8 检查
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        String id = "73fa4a35ca968752";
        String name = "VPN";
        NotificationChannel mChannel =
            new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.setShowBadge(true); //设置是否显示角标
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(mChannel);
        notification = builder.setChannelId("73fa4a35ca968752")
            .setSmallIcon(R.mipmap.ic_notification)  //⑥设置icon

            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                R.drawable.ic_launcher)) // 下拉通知栏目显示的大图标
            .setTicker(getString(R.string.msg_connected))  //设置notification消息在状态栏的显示内容
            .setWhen(System.currentTimeMillis())  //⑧设置notification的显示时间
            .setOngoing(true)//常驻性
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.msg_connected))
            .setContentIntent(pendingIntent).build();

      } else {
        notification =
            builder.setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_launcher)
                .setTicker(getString(R.string.msg_connected))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.msg_connected))
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent).build();
      }
      if (notification != null) {
        // This uses id 1, the same id updateNotification uses, so each tick replaces this
        // notification.
        startForeground(1, notification);
      }
    } catch (Exception e) {
      Logger.debug("Exception " + e.getMessage());
    }
    // The tick loop starts even if building the notification threw.
    handler.sendEmptyMessage(1234);
    return Service.START_STICKY;
  }
}
