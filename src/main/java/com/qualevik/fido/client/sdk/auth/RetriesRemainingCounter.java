package com.qualevik.fido.client.sdk.auth;

import com.qualevik.fido.client.sdk.exts.ExtensionManager;

/**
 * Lazily loaded count of remaining authentication retries; -2 means not yet read, and -1 means the
 * value is absent or not a number.
 */
public class RetriesRemainingCounter {

    public static int UNSET = -1;

    private static int UNINITIALISED = -2;

    private int retries = UNINITIALISED;

    public void decrement() {
        // Load the stored value first so the count is decremented from the real value.
        if (retries == UNINITIALISED) {
            loadRetries();
        }
        retries--;
    }

    public void setRetries(int retries) {
        // Only overwrite a value that has already been loaded
        if (this.retries != UNINITIALISED) {
            this.retries = retries;
        }
    }

    public int getRetries() {
        if (retries == UNINITIALISED) {
            loadRetries();
        }

        return retries;
    }

    protected void loadRetries() {
        String authRetries = ExtensionManager.getStore().getValue("com.qualevik.authRequest.retriesRemaining", (String) null);

        if (authRetries == null) {
            retries = UNSET;
        } else {
            try {
                retries = Integer.parseInt(authRetries);
            } catch (Exception e) {
                retries = UNSET;
            }
        }
    }
}
