/*
 * Broadcast receiver for the scheduled travel alarm: on any broadcast it posts the travel reminder
 * notification and ignores the intent's contents.
 */
package com.fenletra.netbank.feature.travel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenletra.netbank.feature.travel.utils.NotificationUtils;

public class TravelNotificationDueReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationUtils.sendTravelAlert(context);
    }
}
