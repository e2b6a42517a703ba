/*
 * Defines one authentication step run over a batch of session states for one authenticator holder
 * type; implementations may throw.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;

import java.util.Collection;

public interface AuthenticationStep<T extends AuthenticatorHolder> {
    void authenticate(Context context, final Collection<SessionState<T>> tasks) throws Exception;
}
