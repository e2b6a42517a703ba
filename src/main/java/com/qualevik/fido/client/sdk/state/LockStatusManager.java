/*
 * Lets the app unlock an SDK-managed embedded authenticator and query its lock state directly,
 * without a server extension. unlock checks that the SDK is initialized and resolves the
 * authenticator through findAuthenticator. It then finds the user's key, creates its own random,
 * calls the authenticator unlock, and increments and saves the key's unlock counter. getLockStatus
 * uses the same lookup and maps the authenticator's lock flag to the SDK's status values.
 */
package com.qualevik.fido.client.sdk.state;

import android.content.Context;
import android.util.Base64;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.crypto.log.LogUtils;

public class LockStatusManager {

	/**
	 * Each check fails in order: not initialized, unknown or non-embedded AAID, ADoS type. An
	 * authenticator that is already unlocked returns early without touching any key.
	 */
	public void unlock(Context ctx, String aaid, String user, String appId) throws Exception {
		
		LogUtils.INSTANCE.logDebug(ctx, "Process unlock request. AAID: " + aaid + ", User: " + user + ", appId: " + appId);

		if (!SdkState.getInstance().getInitialized()) {
			throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.SDK_NOT_INITIALISED_CODE));
		}

		Authenticator authenticator = this.findAuthenticator(aaid);
		if (authenticator == null) {
			throw new RuntimeException("The authenticator with AAID " + aaid + " is not managed by the SDK and therefore does not support unlocking.");
		}
		
		if (authenticator.getType() == Authenticator.Type.ADOS) {
			throw new RuntimeException("The authenticator with AAID " + aaid + " is an ADoS authenticator and therefore does not support unlocking.");
		}
		
		if (authenticator.getLockState() == Authenticator.Lock.UNLOCKED) {
			LogUtils.INSTANCE.logDebug(ctx,"Authenticator with AAID: " + aaid + " is not locked. Unlock request ignored.");
			return;
		}

		// A null or empty appId falls back to the app's own facet ID, so keys are looked up under
		// the calling app.
		if (appId == null || appId.isEmpty()) {
			appId = UafMessageUtils.getFacetId(ctx);
			LogUtils.INSTANCE.logDebug(null,"appId is null. Set to facet ID: " + appId);
		}
		
		// Obtain the relevant key via the key store.
		KeyEntry[] keyEntries;
		try {
			keyEntries = SdkState.getInstance().getKeyStore().findKeysByAaidAppIdAndUsername(aaid, appId, user);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		if (keyEntries.length == 0) {
			LogUtils.INSTANCE.logError(ctx,"Key corresponding to unlock request not found. AAID: " + aaid + ", User: " + user + ", appId: " + appId);
			throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		// When several keys match, only the first one's counter is incremented.
		KeyEntry keyEntry = keyEntries[0];
		
		// Formulate a random.
		byte[] rawRandom;
		try {
			// The 8 random bytes encode to 11 Base64 characters with padding and line breaks
			// removed, since 64 bits divided into 6-bit characters gives 11.
			rawRandom = CryptoUtils.randomBytes(8);
		} catch (Exception e) {
			throw new RuntimeException("Failed to generate unlock random.");
		}
		
		// Invoke the authenticator unlock.
		boolean successful;
		try {
			successful = authenticator.unlock(Base64.encodeToString(rawRandom, Base64.NO_PADDING|Base64.NO_WRAP));
		} catch (Exception e) {
			LogUtils.INSTANCE.logError(ctx,"Failed to unlock authenticator with AAID: " + aaid + ".");
			LogUtils.INSTANCE.logError(ctx, LogUtils.INSTANCE.getStackTrace(e));
			throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		// A false result means the unlock was refused as a duplicate, and the method returns
		// before the counter changes.
		if (!successful) {
			LogUtils.INSTANCE.logDebug(ctx,"Duplicate unlock request made for : " + aaid + ". Unlock request ignored.");
			return;
		}
		
		// Increment and store the unlock counter.
		keyEntry.setUnlockCounter(keyEntry.getUnlockCounter() + 1);
		try {
			SdkState.getInstance().getKeyStore().updateKey(keyEntry);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		LogUtils.INSTANCE.logVerbose(ctx,"Unlock succeeded.");
	}
	
	/**
	 * Returns Unknown for a registered non-embedded authenticator. An AAID missing from the
	 * registry throws instead, through findAuthenticator.
	 */
	public IFidoSdk.LockStatus getLockStatus(Context ctx, String aaid) {
		if (!SdkState.getInstance().getInitialized()) {
			throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.SDK_NOT_INITIALISED_CODE));
		}
		Authenticator authenticator = this.findAuthenticator(aaid);
		if (authenticator == null) {
			return IFidoSdk.LockStatus.Unknown;
		}
		if (authenticator.isLocked()) {
			return IFidoSdk.LockStatus.Locked;
		}
		return IFidoSdk.LockStatus.Unlocked;
	}

	/**
	 * Has three outcomes: it throws for an unregistered AAID, returns null for any type other than
	 * Embedded, and otherwise returns the SDK authenticator from its holder.
	 */
	protected Authenticator findAuthenticator(String aaid) {
		
		AuthenticatorSource.Type2 type = AuthenticatorRegistry2.getInstance().getAuthenticatorType(aaid);
		if (type == null) {
			throw new RuntimeException("An authenticator with AAID " + aaid + " was not found on this device.");
		}
		if (type != AuthenticatorSource.Type2.Embedded) {
			return null;
		}
		
		return ((SdkAuthenticatorHolder)AuthenticatorRegistry2.getInstance().getAuthenticatorModel(aaid)).getSdkAuthenticator();
	}
}
