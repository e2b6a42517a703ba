package com.qualevik.fido.client.sdk.reg;

import com.qualevik.fido.client.sdk.core.IAuthenticationListener;
import com.qualevik.fido.client.sdk.core.IExternalUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUserLockWarningListener;

/**
 * The Interface RegistrationCallback.
 * 
 *
 */
public interface RegistrationCallback extends IExternalUafRegistrationCallback, IAuthenticationListener, IUserLockWarningListener {
	
	/**
	 * On registration finished.
	 */
	public void onRegistrationFinished();
}
