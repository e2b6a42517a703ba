package com.fenletra.netbank.receivers;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;

import de.greenrobot.event.EventBus;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.fenletra.netbank.events.SessionTimeoutEvent;

import timber.log.Timber;

/**
 * Receiver to handle session timeout.
 *
 */
public class SessionTimeoutReceiver extends BroadcastReceiver {

    /**
     *  Data bundle key for a backgrounded reason.
     */
    public static final String BACKGROUNDED = "backgrounded";

    /**
     * Reason value for an inactive session.
     */
    public static final String INACTIVE = "inactive";

    /**
     * Fixed request code shared by set and cancel, so they address the same PendingIntent.
     */
    private static final int REQUEST_CODE = 197412;

    @EntryPoint
    interface Entrypoint{
        EventBus getEventBus();
    }

    /**
     * Cancels any already scheduled timeout.
     *
     * @param context used for creating intent.
     */
    public static void cancel(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Extras do not take part in PendingIntent matching, so cancelling with true also cancels
        // a timeout that was set with false.
        alarmManager.cancel(createPendingIntent(context, true));
        Timber.d("Cancelling timeout");
    }

    private static PendingIntent createPendingIntent(Context context, boolean backgrounded) {
        Intent intent = new Intent(context, SessionTimeoutReceiver.class);
        intent.putExtra(BACKGROUNDED, backgrounded);
        // FLAG_UPDATE_CURRENT replaces the extra on the existing intent, so a new set() overwrites
        // the backgrounded flag of an earlier one.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Cancels any currently scheduled timeout and sets a new one.
     *
     * @param context used for creating intent.
     * @param backgrounded true if caused by app being backgrounded.
     * @param timeout in milliseconds from now this alarm will be triggered.
     */
    public static void set(Context context, boolean backgrounded, long timeout) {
        PendingIntent pendingIntent = createPendingIntent(context, backgrounded);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The timeout is relative to elapsedRealtime, for example 300000 ms gives boot time now
        // plus five minutes; the alarm wakes the device and replaces any earlier one with the same
        // PendingIntent.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeout + SystemClock.elapsedRealtime(), pendingIntent);
        Timber.d("Scheduling timeout for %d", timeout);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("onReceive");

        //We are here because of a timeout scheduled through set().
        Entrypoint entrypoint = EntryPoints.get(context.getApplicationContext(),
                                                 SessionTimeoutReceiver.Entrypoint.class);
        EventBus eventBus = entrypoint.getEventBus();
        // A missing extra is treated as an inactive-session timeout.
        boolean backgrounded = intent.getBooleanExtra(BACKGROUNDED, false);

        if (backgrounded) {
            // The literals equal BACKGROUNDED and INACTIVE; keep them in line if those constants
            // change.
            eventBus.post(new SessionTimeoutEvent(null, "backgrounded"));
        } else {
            eventBus.post(new SessionTimeoutEvent(null, "inactive"));
        }
    }
}
