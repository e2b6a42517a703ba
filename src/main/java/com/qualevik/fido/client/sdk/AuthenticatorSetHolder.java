package com.qualevik.fido.client.sdk;

/**
 * AuthenticatorSetHolder is the result type of the authenticator lookups in {@link AuthenticatorChoiceGroup}.
 *
 */
public class AuthenticatorSetHolder {

}
