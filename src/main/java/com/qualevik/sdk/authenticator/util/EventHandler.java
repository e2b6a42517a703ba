package com.qualevik.sdk.authenticator.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Utility class used to send and receive authenticator events.
 *
 */
public class EventHandler {

    public final static String EVENT_TERMINATE_UI = "TerminateUI";
    public final static String EVENT_CANCEL_AUTH_UI = "CancelAuthUI";
    public final static String EVENT_ADOS_USER_AUTH_FAILED = "AdosUserAuthFailed";
    
    public final static String EXTRA_HANDLE_ID = "HandleId";
    public final static String EXTRA_AUTH_SUCCESS = "AuthSuccess";
    public final static String EXTRA_EVENT = "status";
    public final static String EXTRA_DATA = "info";
    
    private static final String INTENT_ACTION = "com.qualevik.sdk.authenticator";

    private static EventHandler instance = null;

    private final LocalBroadcastManager broadcastManager;

    private EventHandler(Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Accesses the EventHandler singleton object.
     * 
     * @param context A reference to any Android component.
     * @return the EventHandler object.
     */
    public static EventHandler getInstance(Context context) {
        // Lazy and unsynchronized. The context given on the first call is the one kept.
        if (instance == null) {
            instance = new EventHandler(context);
        }
        return instance;
    }

    /**
     * Register an event receiver, which can be unregistered using {@link #unregister(EventReceiver)}.
     * 
     * @param eventReceiver An instance of the class which implements 
     * {@link EventReceiver#onEventReceived(String, Bundle)}.
     */
    public void register(EventReceiver eventReceiver) {
        if (eventReceiver != null) {
            // All events share one action; receivers tell events apart by the EXTRA_EVENT string.
            broadcastManager.registerReceiver(eventReceiver, new IntentFilter(INTENT_ACTION));
        }
    }

    /**
     * Creates an event including the supplied string and optional Bundle to the
     * registered {@link EventReceiver}(s).
     *
     * @param status A string describing the event.
     * @param info (optional) Bundle data associated with the event.
     * @return true if the event was correctly created and sent.
     */
    public boolean send(String status, Bundle info) {
        Intent intent = new Intent(INTENT_ACTION);
        intent.putExtra(EXTRA_EVENT, status);
        // Without info, the EXTRA_DATA extra is absent and receivers get a null bundle.
        if (info != null) {
            intent.putExtra(EXTRA_DATA, info);
        }
        return broadcastManager.sendBroadcast(intent);
    }

    /**
     * Unregisters a listener previously registered using {@link #register(EventReceiver)}.
     * 
     * @param eventReceiver The event receiver previously registered.
     */
    public void unregister(EventReceiver eventReceiver) {
        if (eventReceiver != null) {
            broadcastManager.unregisterReceiver(eventReceiver);
        }
    }
}
