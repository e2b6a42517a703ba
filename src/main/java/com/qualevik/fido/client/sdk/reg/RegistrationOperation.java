package com.qualevik.fido.client.sdk.reg;

import com.qualevik.fido.client.sdk.authMan.RegistrationParams;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.policy.PolicyMatches;

/**
 * The Interface RegistrationOperation.
 * 
 *
 */
public interface RegistrationOperation extends IUafCancellableClientOperation {
	
	/**
	 * Start a registration operation.
	 * 
	 * @param registrationParams the registration params
	 * @param matches the matches
	 * @param callback the callback
	 */
	public void start(RegistrationParams registrationParams, PolicyMatches matches, RegistrationCallback callback);
}
