// Stand-in for the card-provisioning SDK's internal class CpClientCallbacks (not served by any registry).
// Only the members the in-tree callers use; what belongs to the SDK's client answers "not available".
package com.melnerio.android.cpclient;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CpClientCallbacks {
    public static final AtomicBoolean isClosing = new AtomicBoolean(false);
    public static Context appContext;

    public CPHttpPreprocessor httpPreprocessor;
    public CPClient.OnInitializeListener initializeListener;

    // The network monitors report connectivity changes here; with no client running nothing acts on them.
    public void onConnectionStatusChanged(boolean connected) {
    }

    public boolean isLoggedIn() {
        throw new UnsupportedOperationException("card-provisioning SDK client not available");
    }

    public static HttpTransactionImpl parseTransaction(String json) {
        throw new UnsupportedOperationException("card-provisioning SDK client not available");
    }

    public static String serializeTransaction(HttpTransactionImpl transaction) {
        throw new UnsupportedOperationException("card-provisioning SDK client not available");
    }
}
