/*
 * Holds what a registration produced for one authenticator: its keyId, finalChallenge and
 * registration assertion, added to AuthenticatorHolder2.
 */
package com.qualevik.fido.client.sdk.reg;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder2;
import com.qualevik.fido.client.sdk.model.AuthenticatorRegistrationAssertion;

public class RegisteredAuthenticator<T extends AuthenticatorHolder> extends AuthenticatorHolder2<T> {
	public byte[] keyId;
	public String finalChallenge;
	public AuthenticatorRegistrationAssertion registrationAssertion;
}
