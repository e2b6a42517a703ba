/*
 * Runs a health check when the request's healthCheck value is true: it calls Szell.reset() and, if
 * that throws, returns the exception message under the healthCheck response key; otherwise the
 * bundle is empty.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.init.Szell;

public class HealthCheckExtension implements BundleProvider {

    ExtensionStore store;

    public HealthCheckExtension() {
        store = ExtensionManager.getStore();
    }

    @Override
    public Bundle collect(Context context, AuthenticationState state) {

        // Stays null when the flag is off, so the caller gets no bundle rather than an empty one.
        Bundle b = null;
        if (Boolean.parseBoolean(store.getValue("com.qualevik.sdk.healthCheck", "false"))) {
            b = new Bundle();
            try {
                //Test SZELL
                Szell.reset();
            } catch (Exception e) {
                b.putString("com.qualevik.sdk.response.healthCheck", e.getMessage());
            }
        }
        return b;
    }
}
