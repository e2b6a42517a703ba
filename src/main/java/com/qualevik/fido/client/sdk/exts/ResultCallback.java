/*
 * Callback with a success path carrying a Bundle and an error path carrying an Exception.
 */
package com.qualevik.fido.client.sdk.exts;

import android.os.Bundle;

public interface ResultCallback {

    void onSuccess(final Bundle bundle);
    void onError(final Exception e);
}
