package com.fenletra.netbank.receivers;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.travel.utils.NotificationUtils;
import com.fenletra.storage.DataStorage;

/**
 * Receiver that handles events delayed by a restart of the device,
 * i.e.: trigger a reload of the stored notifications.
 *
 */
public class BootReceiver extends BroadcastReceiver {

    /**
     * Set at the start of onReceive; both trigger methods read it and assume it is non-null.
     */
    private DataStorage appPreferences;

    @EntryPoint
    interface Entrypoint{
        @AppPreferencesStorage
        DataStorage getAppPreferences();
    }

    /**
     * Gets the Timestamp of the scheduled notification
     * stored in shared preferences
     */
    private Long getExpectedTimeFromSharedPreferences(){
        // 0 when no travel alert has been stored, so the check below then schedules nothing.
        Long expectedTime = appPreferences.get("TravelAlertSetTime",0L);
        return expectedTime;
    }

    /**
     * Logic to generate a pending alarm on device is previously set
     * @param context
     */
    private void triggerEcvReminderNotificationIfNeeded(Context context) {

        long expectedTime = appPreferences.get("EcvReminderSetTime",0L);

        // 0 means no reminder was stored; only a positive stored time is rescheduled.
        if (expectedTime > 0) {
            // There's an already scheduled reminder notification, reschedule with provided time
            NotificationUtils.createEcvReminderAlarm(expectedTime, context, appPreferences);

        }
    }

    /**
     * Logic to generate a pending alarm on device is previously set
     * @param context
     */
    private void triggerTravelAlarmNotificationIfNeeded(Context context) {

        Long expectedTime = getExpectedTimeFromSharedPreferences();

        // Come right back if expectedTime > T(NOW) (system_boot_time)
        if (expectedTime > SystemClock.elapsedRealtime()) {
            //Re-trigger the notification upon boot,
            // expectedTime is where we should be at
            NotificationUtils.createTravelDelayedNotification(expectedTime, context);
        }
    }




    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Broadcast receivers are not injected by Hilt here, so dependencies come from the
        // application-level entry point.
        Entrypoint entrypoint = EntryPoints.get(
            context.getApplicationContext(),
            Entrypoint.class
        );
        appPreferences = entrypoint.getAppPreferences();

        // Travel alarm is handled before the reminder; the two do not depend on each other.
        triggerTravelAlarmNotificationIfNeeded(context);
        triggerEcvReminderNotificationIfNeeded(context);
    }

}
