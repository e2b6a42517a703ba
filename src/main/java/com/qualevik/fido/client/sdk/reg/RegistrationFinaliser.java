package com.qualevik.fido.client.sdk.reg;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;

import java.util.Collection;

/**
 * A RegistrationFinaliser is a class that completes the registration of an authenticator.
 */

public interface RegistrationFinaliser<T extends AuthenticatorHolder> 
{
	/**
	 * Finalise registration.
	 *
	 * @param context the Android Context
	 * @param items the RegisteredAuthenticators to finalise
	 * @throws Exception  if an error occurs
	 */
	void finalise(Context context, Collection<RegisteredAuthenticator<T>> items) throws Exception;

}
