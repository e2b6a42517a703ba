/*
 * Reenrolls an SDK-managed embedded authenticator on direct request and then raises the reenrol
 * counter of one matching stored key. processReenrol checks initialization, resolves the
 * authenticator through findAuthenticator, rejects ADoS types and loads keys by AAID, app ID and
 * username. It then calls reenroll with a random Base64 challenge and, on success, saves the first
 * key with its counter raised by one.
 */
package com.qualevik.fido.client.sdk.state;

import android.content.Context;
import android.util.Base64;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * This class is responsible for processing a reenrol request, and
 * for executing the reenrol on the authenticator.
 * @hide
 */
public class ReenrolHandler {

	/**
	 * An unregistered AAID throws, while a registered non-embedded one returns null, so the caller
	 * sees two distinct outcomes.
	 */
	protected Authenticator findAuthenticator(String aaid) {
		
		AuthenticatorSource.Type2 type = AuthenticatorRegistry2.getInstance().getAuthenticatorType(aaid);
		if(type == null)
			throw new RuntimeException("An authenticator with AAID " + aaid + " was not found on this device.");
		
		if(type != AuthenticatorSource.Type2.Embedded)
			return null;
		
		SdkAuthenticatorHolder authenticatorHolder = (SdkAuthenticatorHolder) AuthenticatorRegistry2.getInstance().getAuthenticatorModel(aaid);
		return authenticatorHolder.getSdkAuthenticator();
	}
	
	public void processReenrol(Context context, String aaid, String username, String appId) throws Exception {
		
		LogUtils.INSTANCE.logVerbose(context,
				"Process reenrol request. AAID: " + aaid + ", User: " + username + ", appId: " + appId);

		// A missing initialization is reported as a UAF error with its own code, unlike the
		// RuntimeExceptions used for the authenticator checks.
		if(!SdkState.getInstance().getInitialized())
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
		
		Authenticator authenticator = findAuthenticator(aaid);
		if(authenticator == null)
			throw new RuntimeException("The authenticator with AAID " + aaid + " is not managed by the SDK and therefore does not support reenrol.");
		
		if(authenticator.getType() == Authenticator.Type.ADOS)
			throw new RuntimeException("The authenticator with AAID " + aaid + " is an ADoS authenticator and therefore does not support reenrol.");
		
		// A null or empty app ID falls back to the calling app's facet ID before the key lookup.
		if(appId == null || appId.isEmpty())
			appId = UafMessageUtils.getFacetId(context);
		
		KeyEntry[] keys;
		try {
			keys = SdkState.getInstance().getKeyStore().findKeysByAaidAppIdAndUsername(aaid, appId, username);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		if(keys.length == 0) {
			LogUtils.INSTANCE.logError(context,
					"Key corresponding to reenrol request not found. AAID: " + aaid + ", User: " + username + ", appId: " + appId);
			throw new UafProcessingException(
					ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		
		// When several keys match, only the first one the store returns has its counter raised.
		KeyEntry keyEntry = keys[0];
		
		byte[] challenge;
		try {
			// Eight random bytes are Base64-encoded without padding or line breaks: 64 bits give
			// an 11-character string.
			challenge = CryptoUtils.randomBytes(8);
		} catch (Exception e) {
			throw new RuntimeException("Failed to generate reenrol random.");
		}
		
		boolean success = false;
		try {
			success = authenticator.reenroll(Base64.encodeToString(challenge, Base64.NO_PADDING | Base64.NO_WRAP));
		} catch (Exception e) {
			LogUtils.INSTANCE.logError(context, "Failed to reenrol authenticator with AAID: " + aaid + ".");
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		// A false result leaves the counter unchanged and returns normally.
		if(!success) {
			LogUtils.INSTANCE.logDebug(context, "Duplicate reenrol request made for : " + aaid + ". Reenrol request ignored.");
			return;
		}

		// The write happens after the authenticator has already been reenrolled, so a store
		// failure here surfaces as a RuntimeException with the reenroll already done.
		keyEntry.setReenrolCounter(keyEntry.getReenrolCounter() + 1);
		try {
			SdkState.getInstance().getKeyStore().insertKey(keyEntry);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		LogUtils.INSTANCE.logVerbose(context, "Reenrol succeeded.");
	}

}
