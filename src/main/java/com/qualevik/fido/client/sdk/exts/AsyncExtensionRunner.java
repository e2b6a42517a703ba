/*
 * Contract for extension work that reports its Bundle result or error through a ResultCallback.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;

public interface AsyncExtensionRunner {

    void execute(final Context context, final AuthenticationState state, final ResultCallback callback);
}
