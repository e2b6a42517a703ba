/*
 * Shows push notifications built from FcmPayload, or relays payloads to in-app subscribers
 * instead. The constructor registers two notification channels before anything is posted. The
 * showNotification overloads supply a PendingIntent and a notification id when callers omit them,
 * update the badge count, then funnel into buildNotification, which posts on the default channel.
 * showNonStandardNotification posts nothing; it emits the payload plus the top activity to
 * getNonStandardNotifications subscribers. Every createPendingIntent call rewrites the one shared
 * notificationIntent.
 */
package com.fenletra.netbank.fcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.fenletra.honeycomb.extensions.DrawableKt;
import com.fenletra.netbank.fcm.di.DefaultNotificationIntent;
import com.fenletra.pushnotifications.data.api.FcmPayload;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;
import javax.inject.Inject;

public class ShowNotificationHelper {

  public static final String CHANNEL_ID_OTHER = "cba_notification_other";

  private static final String DEFAULT_CHANNEL_ID = "cba_default_notification_100";
  private final Context context;
  private final NotificationHelper notificationHelper;
  private final Intent notificationIntent;

  /**
   * Items sent before anyone subscribes are dropped, as PublishSubject keeps no history.
   */
  private final PublishSubject<ShowNotificationModel> nonStandardNotificationsSubject =
      PublishSubject.create();
  /**
   * BUFFER queues items for slow subscribers, and share makes all subscribers use one upstream
   * subscription.
   */
  private final Flowable<ShowNotificationModel> nonStandardNotifications =
      nonStandardNotificationsSubject
          .toFlowable(BackpressureStrategy.BUFFER)
          .share();

  @Inject
  public ShowNotificationHelper(
      Context context,
      NotificationHelper notificationHelper,
      @DefaultNotificationIntent Intent notificationIntent) {
    this.context = context;
    this.notificationHelper = notificationHelper;
    this.notificationIntent = notificationIntent;

    // Registering here makes the default channel exist before buildNotification posts on it.
    createNotificationChannels();
  }

  public static NotificationCompat.Builder createBuilder(Context context) {
    return createBuilder(context, DEFAULT_CHANNEL_ID);
  }

  public static NotificationCompat.Builder createBuilder(Context context, String channelId) {
    return new NotificationCompat.Builder(context, channelId);
  }

  public void showNotification(FcmPayload payload, PendingIntent pendingIntent) {
    // The millisecond time cast to int keeps only its low 32 bits and can be negative. Calls in
    // different milliseconds usually get different ids, while an equal id makes notify replace the
    // earlier notification.
    showNotification(payload, pendingIntent, (int) System.currentTimeMillis());
  }

  public void showNotification(FcmPayload payload, int notificationId) {
    PendingIntent pendingIntent = createPendingIntent(payload);
    showNotification(payload, pendingIntent, notificationId);
  }

  public void showNotification(FcmPayload payload, PendingIntent pendingIntent,
      int notificationId) {
    String notificationText = payload.getNotificationText();
    String notificationContent = payload.getNotificationText();
    String title = payload.getTitle();
    boolean hasSound = payload.hasSound();
    String notificationBadgeCount = payload.getBadgeCount();

    // The badge is updated before posting; a non-numeric count makes Integer.parseInt throw, so no
    // notification is shown.
    updateBadge(notificationBadgeCount);

    buildNotification(pendingIntent, notificationId, title, notificationText, notificationContent,
        hasSound);
  }

  public void showNotification(FcmPayload payload) {
    showNotification(payload, createPendingIntent(payload), (int) System.currentTimeMillis());
  }

  private void buildNotification(PendingIntent pendingIntent, int notificationId, String title,
      String notificationText, String notificationContent, boolean hasSound) {
    String cbaCheckTitle = title;
    // A null or empty title falls back to the netcode_normal_title string resource.
    if (TextUtils.isEmpty(cbaCheckTitle)) {
      cbaCheckTitle = context.getString(com.fenletra.netbank.ui.base.R.string.netcode_normal_title);
    }
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    // The text shows both in the expanded BigTextStyle and as content and sub text. Auto-cancel
    // dismisses the notification on tap. Defaults are DEFAULT_SOUND only when the payload asks for
    // sound, otherwise 0.
    Notification notification =
        createBuilder(context)
            .setLargeIcon(getDefaultLargeNotificationIcon())
            .setSmallIcon(getDefaultSmallNotificationIconId())
            .setContentTitle(cbaCheckTitle)
            .setAutoCancel(true)
            .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(cbaCheckTitle)
                .bigText(notificationText))
            .setContentText(notificationContent)
            .setSubText(notificationContent)
            .setContentIntent(pendingIntent)
            .setDefaults(hasSound ? Notification.DEFAULT_SOUND : 0)
            .build();

    notificationManager.notify(notificationId, notification);
  }

  private void createNotificationChannel(NotificationManager notificationManager, int nameRes,
      String channelId, int importance) {
    // A null manager skips channel creation silently.
    if (notificationManager != null) {
      NotificationChannel channel =
          new NotificationChannel(channelId, context.getString(nameRes), importance);
      // Only channels at IMPORTANCE_DEFAULT or above vibrate, so the default channel vibrates and
      // the LOW other channel does not.
      boolean enableVibration = (importance >= NotificationManager.IMPORTANCE_DEFAULT);
      channel.enableVibration(enableVibration);
      notificationManager.createNotificationChannel(channel);
    }
  }

  private void createNotificationChannels() {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    createNotificationChannel(notificationManager,
        com.fenletra.netbank.ui.base.R.string.cba_default_channel_name,
        DEFAULT_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
    createNotificationChannel(notificationManager,
        com.fenletra.netbank.ui.base.R.string.cba_channel_other, CHANNEL_ID_OTHER,
        NotificationManager.IMPORTANCE_LOW);
  }

  private void updateBadge(String count) {
    // A null count leaves the badge unchanged.
    if (count != null && notificationHelper != null) {
      int badgeCount = Integer.parseInt(count);
      notificationHelper.setBadgeCount(badgeCount);
    }
  }

  public PendingIntent createPendingIntent(FcmPayload payload) {

    // A new request code each millisecond yields a distinct PendingIntent rather than reusing an
    // earlier one that carries old extras.
    int requestCode = (int) System.currentTimeMillis();

    // Mutates the injected Intent shared by all calls, replacing the previous PUSH_MESSAGE extra.
    notificationIntent.putExtra("PUSH_MESSAGE", payload.toJson());
    notificationIntent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

    // FLAG_ONE_SHOT lets the PendingIntent fire once; FLAG_IMMUTABLE stops the receiver from
    // filling in the Intent.
    return PendingIntent.getActivity(context, requestCode, notificationIntent,
        PendingIntent.FLAG_ONE_SHOT
        | PendingIntent.FLAG_IMMUTABLE);
  }

  public Bitmap getDefaultLargeNotificationIcon() {
    // The large icon is the application's icon converted to a Bitmap.
    Drawable largeIc = ContextCompat.getDrawable(context, context.getApplicationInfo().icon);
    return DrawableKt.getBitmapFromDrawable(largeIc);
  }

  public int getDefaultSmallNotificationIconId() {
    return com.fenletra.netbank.ui.base.R.drawable.ic_notification_small;
  }

  /**
   * Whether the message data carries both a "body" and an "hmt" entry.
   *
   * @param data of the message
   */
  public boolean isTypeCbaPush(Map<String, String> data) {
    // Both keys must map to non-null values; empty strings still count.
    return data.get("body") != null
        && data.get("hmt") != null;
  }

  /**
   * Publishes the payload to the non standard notification subscribers. The component name is
   * null while the app is in the background.
   *
   * @param payload The payload used to create the notification.
   */
  public void showNonStandardNotification(FcmPayload payload) {
    // In the background no activity is looked up, so subscribers receive a null component.
    ComponentName componentName = UiUtils.isBackgrounded(context) ? null
        : getTopActivityComponent();
    nonStandardNotificationsSubject.onNext(new ShowNotificationModel(payload, componentName));
  }

  private ComponentName getTopActivityComponent() {
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // Asks for at most one task, the most recent, and returns its top activity; a null or empty
    // result gives null.
    List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
    return tasks == null || tasks.isEmpty() ? null : tasks.get(0).topActivity;
  }

  public Flowable<ShowNotificationModel> getNonStandardNotifications() {
    return nonStandardNotifications;
  }
}
