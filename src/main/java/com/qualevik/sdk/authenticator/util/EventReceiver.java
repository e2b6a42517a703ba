package com.qualevik.sdk.authenticator.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Abstract class used to receive events sent through {@link EventHandler}.
 *
 */
public abstract class EventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Either value may be null when the sender left it out; implementations must handle that.
        String event = intent.getStringExtra(EventHandler.EXTRA_EVENT);
        Bundle data = intent.getBundleExtra(EventHandler.EXTRA_DATA);
        onEventReceived(event, data);
    }
    
    /**
     * Implement this method to receive events.
     * @param event A string describing the event.
     * @param data Optional data associated with the event.
     */
    abstract public void onEventReceived(String event, Bundle data);
}
