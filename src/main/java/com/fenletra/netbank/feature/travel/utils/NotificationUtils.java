/*
 * Schedules alarms and posts local notifications for three flows: a travel reminder, an ECV
 * reminder and tokenisation messages. Travel and ECV reminders are scheduled through AlarmManager
 * with broadcast PendingIntents aimed at their receivers. Each stores its trigger time, in app
 * preferences or in the given DataStorage. Every notification is built by getNotificationBuilder
 * with the app icon, fixed titles, the message as body and big text, and optional actions and
 * delete intent. It is then posted under an id that decides whether a later post replaces it. Only
 * the travel scheduling overload needs an instance, for its stored Context.
 */
package com.fenletra.netbank.feature.travel.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.fenletra.honeycomb.extensions.DrawableKt;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.application.MainActivity;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity;
import com.fenletra.netbank.feature.origination.digitalactivation.receiver.EcvReminderReceiver;
import com.fenletra.netbank.feature.tokenisation.activity.TokenisationProxyActivity;
import com.fenletra.netbank.feature.travel.receivers.TravelNotificationDueReceiver;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.storage.DataStorage;

import java.util.Locale;

public class NotificationUtils {
    /**
     * Fixed id, so a new ECV reminder replaces the previous one and dismissEcvReminderNotification
     * can cancel it.
     */
    private static final int ECV_REMINDER_NOTIFICATION_ID = 10000;
    /**
     * Used both as the travel notification id and as the request code of its content
     * PendingIntent.
     */
    private static final int LOCAL_TRAVEL_NOTIFICATION_ID = 9999;
    /**
     * Five minutes; setWindow may fire the alarm anywhere from the trigger time to five minutes
     * after it.
     */
    private static final long WINDOW_LENGTH_IN_MILLIS = 5 * 60 * 1000;
    private static final String TRAVEL_LOCAL_PUSH_DEEP_LINK_URL
        = "cba.fenletra.phone://travelform?from=localPush";
    private final Context context;

    /**
     * Turns a relative delay into an absolute elapsed-realtime trigger: a delay of 3,600,000 fires
     * between one hour and one hour five minutes from now.
     */
    public void createTravelDelayedNotification(final long delay) {
        createTravelDelayedNotification(SystemClock.elapsedRealtime() + delay, context);
    }

    /**
     * Despite its name, delay is an absolute time on the elapsed-realtime clock, which counts from
     * boot. The value stored under "TravelAlertSetTime" is that boot-relative time, not a
     * wall-clock time.
     */
    public static void createTravelDelayedNotification(final long delay, Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, TravelNotificationDueReceiver.class);

        alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, delay,
            WINDOW_LENGTH_IN_MILLIS,
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));

        FenleTraApplication.getInstance().getAppComponent().getAppPreferences()
                           .set("TravelAlertSetTime", delay);
    }

    public NotificationUtils(final Context context) {
        this.context = context;
    }

    /**
     * The PendingIntent must match the one from createEcvReminderAlarm (same receiver, request
     * code 0) for AlarmManager to find and cancel the alarm. Then the stored time is removed.
     */
    public static void cancelEcvReminderAlarm(Context context, DataStorage dataStorage) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, EcvReminderReceiver.class);

        alarmManager.cancel(
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        dataStorage.remove("EcvReminderSetTime");
    }

    /**
     * RTC_WAKEUP takes a wall-clock time in milliseconds since the epoch and wakes the device. The
     * same time is stored so cancelEcvReminderAlarm has a record to remove.
     */
    public static void createEcvReminderAlarm(final long reminderTimeMillis,
        Context context,
        DataStorage dataStorage) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, EcvReminderReceiver.class);

        alarmManager.set(AlarmManager.RTC_WAKEUP, reminderTimeMillis, PendingIntent
            .getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        dataStorage.set("EcvReminderSetTime", reminderTimeMillis);
    }

    /**
     * Removes only a posted ECV notification; any pending ECV alarm stays scheduled.
     */
    public static void dismissEcvReminderNotification(Context context) {
        NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(ECV_REMINDER_NOTIFICATION_ID);
        }
    }

    /**
     * Opens MainActivity with a boolean extra marking the launch as coming from the ECV reminder.
     */
    private static PendingIntent getEcvReminderPendingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("EcvReminderNotification", true);

        return PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static Notification getNotification(Context context, PendingIntent contentIntent,
        PendingIntent deleteIntent, String message, NotificationCompat.Action[] actions) {
        return getNotificationBuilder(context, contentIntent, deleteIntent, message, actions).build();
    }

    /**
     * The large icon is the app's launcher icon turned into a bitmap. Auto-cancel removes the
     * notification when tapped. Null actions or a null delete intent are skipped, so callers pass
     * null when they have none.
     */
    private static NotificationCompat.Builder getNotificationBuilder(final Context context,
        final PendingIntent contentIntent, final PendingIntent deleteIntent, String message,
        NotificationCompat.Action[] actions) {
        final Bitmap largeIcon = DrawableKt.getBitmapFromDrawable(
            ContextCompat.getDrawable(context, context.getApplicationInfo().icon));

        NotificationCompat.Builder builder = ShowNotificationHelper.createBuilder(context);
        builder.setLargeIcon(largeIcon)
               .setSmallIcon(BaseResources.drawable.ic_notification_small)
               .setContentTitle(context.getString(NetbankResourceIds.string.netcode_normal_title))
               .setAutoCancel(true)
               .setStyle(new NotificationCompat.BigTextStyle()
               .setBigContentTitle(context.getString(NetbankResourceIds.string.netcode_expanded_title))
               .bigText(message))
               .setTicker(message)
               .setContentText(message)
               .setContentIntent(contentIntent);

        if (actions != null) {
            for (NotificationCompat.Action action : actions) {
                builder.addAction(action);
            }
        }

        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }

        return builder;
    }

    /**
     * getActivities starts the dashboard first and the tokenisation proxy on top of it, so
     * pressing back from the proxy lands on the dashboard.
     */
    private static PendingIntent getTokenisationIntent(Context context) {
        Intent resultIntents =
            DashboardActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent tokeniseIntent =
            TokenisationProxyActivity.createIntent(context, "NotificationUtils");

        return PendingIntent.getActivities(context, 0,
            new Intent[] { resultIntents, tokeniseIntent },
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Uses the travel id as request code so this MainActivity PendingIntent stays distinct from
     * the ECV one with request code 0. Extras are not part of PendingIntent matching, so
     * FLAG_UPDATE_CURRENT would otherwise overwrite one with the other.
     */
    private static PendingIntent getTravelPendingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The deep link travels as an extra for MainActivity to route, rather than as the intent's
        // data.
        intent.putExtra("InAppDeepLink", TRAVEL_LOCAL_PUSH_DEEP_LINK_URL);
        return PendingIntent.getActivity(context, LOCAL_TRAVEL_NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Hides the app icon on wearables and uses a fixed blurred image as the wearable background.
     */
    private static NotificationCompat.Extender getWearableExtender(Context context) {
        final Bitmap background = BitmapFactory.decodeResource(context.getResources(),
            NetbankResourceIds.drawable.bg_blur_parallax_square_wear);

        return new NotificationCompat.WearableExtender().setHintHideIcon(true).setBackground(background);
    }

    public static void sendEcvReminderNotification(Context context) {
        // Restrict these broadcasts to our own package.
        PendingIntent dismissIntent;
        {
            // The three broadcasts differ only in action, which is enough to keep their
            // PendingIntents distinct even though all use request code 0.
            Intent intent = new Intent();
            intent.setAction("com.fenletra.netbank.DISMISS_NOTIFICATION");
            intent.setPackage(context.getPackageName());

            dismissIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        PendingIntent rescheduleIntent;
        {
            Intent intent = new Intent();
            intent.setAction("com.fenletra.netbank.RESCHEDULE_NOTIFICATION");
            intent.setPackage(context.getPackageName());

            rescheduleIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        PendingIntent deleteIntent;
        {
            Intent intent = new Intent();
            intent.setAction("com.fenletra.netbank.DELETE_NOTIFICATION");
            intent.setPackage(context.getPackageName());

            deleteIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        // Two buttons on the notification: dismiss sends the dismiss broadcast and "later" sends
        // the reschedule broadcast; swiping it away sends the delete broadcast.
        NotificationCompat.Action[] action = new NotificationCompat.Action[] {
                new NotificationCompat.Action(
                    NetbankResourceIds.drawable.ic_dismiss_notification,
                    context.getString(NetbankResourceIds.string.ecv_reminder_notification_dismiss),
                    dismissIntent),
                new NotificationCompat.Action(
                    NetbankResourceIds.drawable.ic_delay_notification,
                    context.getString(NetbankResourceIds.string.ecv_reminder_notification_later),
                    rescheduleIntent)
        };
        Notification notification = getNotification(context, getEcvReminderPendingIntent(context),
            deleteIntent,
            context.getString(NetbankResourceIds.string.ecv_reminder_notification), action);
        NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(ECV_REMINDER_NOTIFICATION_ID, notification);
    }

    /**
     * deviceName must be non-null. If it already ends with the card suffix (compared
     * case-insensitively in the default locale), the plain body is used; otherwise the body
     * variant for names not ending in the card suffix is chosen.
     */
    public static void sendTokenisationCardReady(final Context context, final String deviceName) {

        final String cardSuffix =
            context.getString(R.string.tokenisation_card_suffix);
        final String notificationTextDefault;

        if (deviceName.toLowerCase(Locale.getDefault())
                      .endsWith(cardSuffix.toLowerCase(Locale.getDefault()))) {
            notificationTextDefault = context.getString(
                R.string.tokenisation_notification_body, deviceName);
        } else {
            notificationTextDefault = context.getString(
                R.string.tokenisation_notification_body_ending_in_card,
                deviceName);
        }

        final NotificationCompat.Builder notificationBuilder =
            getNotificationBuilder(context, getTokenisationIntent(context), null,
                notificationTextDefault, null);
        NotificationCompat.Extender extender = getWearableExtender(context);
        notificationBuilder.extend(extender);

        final NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id comes from the current time cut to an int, so successive card-ready posts usually
        // get different ids and stack instead of replacing each other.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }

    public static void sendTokenisationLibraryInvalidNotification(final Context context) {
        final String notificationTextDefault = context.getString(
            R.string.tokenisation_notification_library_invalid_message);

        final NotificationCompat.Builder notificationBuilder =
            getNotificationBuilder(context, getTokenisationIntent(context), null,
                notificationTextDefault, null);
        NotificationCompat.Extender extender = getWearableExtender(context);
        notificationBuilder.extend(extender);

        final NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id, so repeated invalid-library notices replace one another instead of stacking.
        notificationManager.notify(321123, notificationBuilder.build());
    }

    /**
     * Called by the travel alarm receiver; the fixed travel id means a newer alert replaces an
     * older one still showing, and tapping it opens the travel deep link through MainActivity.
     */
    public static void sendTravelAlert(Context context) {

        Notification notification = getNotification(context, getTravelPendingIntent(context), null,
            context.getString(NetbankResourceIds.string.travel_notification_alert), null);

      NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager
        .notify(LOCAL_TRAVEL_NOTIFICATION_ID, notification);
    }
}
