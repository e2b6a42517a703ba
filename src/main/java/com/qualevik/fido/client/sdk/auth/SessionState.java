/*
 * Extends AuthenticatorHolder2 with a public field holding an authenticator sign assertion for the
 * session.
 */
package com.qualevik.fido.client.sdk.auth;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder2;
import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;

public class SessionState<T extends AuthenticatorHolder>
extends AuthenticatorHolder2<T> {

    public AuthenticatorSignAssertion assertion;
}
