/*
 * Turns any broadcast it receives into a FindUsFiltersTimeoutEvent posted on the default
 * greenrobot EventBus, so subscribers registered there react to the filter timeout. The intent's
 * contents are ignored.
 */
package com.fenletra.netbank.receivers;

import org.greenrobot.eventbus.EventBus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenletra.netbank.events.FindUsFiltersTimeoutEvent;

import timber.log.Timber;

/**
 * Find Us filters timeout receiver class.
 */
public class FindUsFiltersTimeoutReceiver extends BroadcastReceiver {

    private static final String TAG = "FindUsFiltersTimeoutReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("Session timeout triggered.");
        EventBus.getDefault().post(new FindUsFiltersTimeoutEvent());
    }

}
