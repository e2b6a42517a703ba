/*
 * Supplies the registration-specific controller hooks used by the base class's getController. When
 * the controller store has no instance for this AAID, a fresh registration controller is created.
 * Otherwise the active controller is looked up by its stored instance id.
 */
package com.qualevik.fido.client.sdk.ui;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;

/**
 * A PagedUIAuthenticator which takes part in a registration operation.
 */

public class RegistrationPagedUIAuthenticator extends PagedUIAuthenticator {

	/**
	 * Passed to getRegistrationController each time a fresh controller is created.
	 */
	String userName;

	public RegistrationPagedUIAuthenticator(
			Authenticator metadata,
			com.qualevik.sdk.authenticator.Authenticator sdkAuthenticator,
			Bundle bundle, 
			com.qualevik.sdk.authenticator.Authenticator.AuthenticatorCallback callback, 
			AuthenticatorGroup controllerStore, 
			String[] namesList,
			String userName) {

		super(metadata, sdkAuthenticator, bundle, callback, controllerStore, namesList);

		this.userName = userName;
	}

	@Override
	protected CaptureControllerProtocol getControllerWithInstanceId(Context context, String instanceId) throws Exception {
		// Reached only when the store already holds an instance id for this AAID and its type is
		// not FRAGMENT.
		return com.qualevik.sdk.authenticator.Authenticator.Instance.getActiveController(context, instanceId);
	}

	@Override
	protected CaptureControllerProtocol getFreshController() throws Exception {
		return sdkAuthenticator.getRegistrationController(
				userName,
				bundle,
				callback);
	}
}
