/*
 * Handles the broadcasts for the ECV reminder notification: taps on its buttons, its removal, and
 * any other broadcast, which posts the notification. Every broadcast first clears the stored
 * EcvReminderSetTime entry. The intent action then picks one branch, which logs an Omniture event
 * and calls NotificationUtils to dismiss, reschedule or send the reminder.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenletra.netbank.feature.travel.utils.NotificationUtils;
import com.fenletra.netbank.storage.PreferenceStorage;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.storage.DataStorage;

/**
 * Broadcast receiver for the ECV reminder push notification.
 */
public class EcvReminderReceiver extends BroadcastReceiver {

    public static final String ACTION_DISMISS = "com.fenletra.netbank.DISMISS_NOTIFICATION";

    public static final String ACTION_RESCHEUDULE = "com.fenletra.netbank.RESCHEDULE_NOTIFICATION";

    public static final String ACTION_DELETE = "com.fenletra.netbank.DELETE_NOTIFICATION";

    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms, added to the current time to set the rescheduled alarm.
     */
    private static final long TWO_HOURS = 2 * 60 * 60 * 1000L;

    @Override public void onReceive(Context context, Intent intent) {
        DataStorage storage = new PreferenceStorage(context);
        // The entry is cleared on every broadcast, before the action is read, so this happens
        // whichever branch runs.
        storage.remove("EcvReminderSetTime");

        final String action = intent.getAction();
        if (ACTION_DISMISS.equalsIgnoreCase(action)) {
            OmnitureAnalyticsUtils.queueTrackPageInteraction("origination",
                    "ecv-push-notification", "dismiss-btn");
            NotificationUtils.dismissEcvReminderNotification(context);
        } else if (ACTION_RESCHEUDULE.equalsIgnoreCase(action)) {
            OmnitureAnalyticsUtils.queueTrackPageInteraction("origination",
                    "ecv-push-notification", "remind-btn");
            NotificationUtils.dismissEcvReminderNotification(context);
            NotificationUtils.createEcvReminderAlarm(System.currentTimeMillis() + TWO_HOURS,
                    context, storage);
        } else if (ACTION_DELETE.equalsIgnoreCase(action)) {
            // This branch only logs the event, using the same dismiss-btn label as ACTION_DISMISS.
            // It does not call dismissEcvReminderNotification.
            OmnitureAnalyticsUtils.queueTrackPageInteraction("origination",
                    "ecv-push-notification", "dismiss-btn");
        } else {
            // Any other action lands here and posts the reminder notification. This includes a
            // null action, because equalsIgnoreCase(null) returns false in every check above.
            OmnitureAnalyticsUtils.queueTrackPageByName("ecv-push-notification",
                    "origination");
            NotificationUtils.sendEcvReminderNotification(context);
        }
    }
}
