package com.qualevik.fido.client.sdk.notify;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback.ExpiryWarning;

/**
 * Interface to obtain expiry warnings from server extensions.
 *
 */
public interface ExpiryWarningSource 
{
	/**
	 * Extracts expiry warnings from the registered server extensions.
	 * 
	 * @param context 	the Android context.
	 * @return 	the expiry warnings.
	 * @throws Exception 	if an extension is invalid or refers to an unknown authenticator or key.
	 */
	ExpiryWarning[] getExpiryWarnings(Context context) throws Exception;
}
