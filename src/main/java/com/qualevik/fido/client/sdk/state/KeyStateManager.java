/*
 * Handles unlock requests that arrive as server extensions during an authentication. collect picks
 * the extension entries whose IDs end in the current mode suffix, splits each ID into an AAID and
 * a key ID, and passes them to processUnlock. processUnlock checks the authenticator and key, asks
 * the authenticator to unlock with the extension's string value, and then records the result. A
 * normal unlock increments the key's stored unlock counter, while a forced unlock adds to the
 * session's keyIds list instead. Call setForceUnlock before collect, because it sets which suffix
 * collect filters on.
 */
package com.qualevik.fido.client.sdk.state;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.BundleProvider;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionStore;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.Set;

public class KeyStateManager implements BundleProvider {
	
	/**
	 * Extension bundles come from this shared store, and collect filters them by extension ID.
	 */
	private ExtensionStore extensionStore = ExtensionManager.getStore();
	/**
	 * Holds the extension ID suffix that collect filters on. It starts as "unlock" to match
	 * forceUnlock being false, and setForceUnlock keeps the two in step.
	 */
	private String unlockMode = "unlock";
	private boolean forceUnlock = false;
	
	/**
	 * Switches the suffix between "unlock" and "forceUnlock", so one collect call handles only one
	 * kind of extension. It also sets the branches in processUnlock.
	 */
	public void setForceUnlock(boolean forceUnlock) {
		this.forceUnlock = forceUnlock;
		if (forceUnlock) {
			unlockMode = "forceUnlock";
		} else {
			unlockMode = "unlock";
		}
	}
	
	/**
	 * Does its work only through side effects and always returns null, so this provider adds no
	 * bundle of its own. The cast of state to AuthenticationSession requires collect to be called
	 * with a session.
	 */
	@Override
	public Bundle collect(Context ctx, AuthenticationState state) throws Exception {

		// Extension IDs look like com.qualevik.<aaid>.<keyId>.<mode>
		String pattern = "^" + "com.qualevik".replace(".", "\\.") + "\\..*\\..*\\." + unlockMode;

		// With unlock mode the pattern is ^com\.qualevik\..*\..*\.unlock, in which each dot is
		// escaped and the middle parts are left free.
		BaseBundle filtered = extensionStore.getBundleFor(pattern);

		Set<String> extensionIdSet = filtered.keySet();
		for (String key:extensionIdSet) {
			// "com.qualevik.A.K.unlock" splits into five parts: A is the AAID and K is the key ID. The
			// pattern's ".*" can match extra dots, so such IDs pass the filter and fail here.
			String[] parts = key.split("\\.");
			if (parts.length != 5) {
				LogUtils.INSTANCE.logError(ctx,"Invalid unlock extension ID: " + key);
				throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.PROTOCOL_ERROR_CODE));
			}
			// The extension's string value is passed on as the random that the authenticator
			// unlock uses.
			this.processUnlock(ctx,parts[2], parts[3], filtered.getString(key), (AuthenticationSession) state);
		}
		return null;
	}

	/**
	 * Each failed check throws a protocol-level error. Cases that need no action return quietly.
	 */
	private void processUnlock(Context ctx, String aaid, String keyId, String random, AuthenticationSession aS) throws Exception {
		
		LogUtils.INSTANCE.logDebug(ctx, "Process unlock request. AAID: " + aaid + ", Key ID: " + keyId + ", Random: " + random + ", Force unlock: " + this.forceUnlock);
		
		// A null type means the AAID is not in the registry, and only an Embedded type can be
		// unlocked here.
		AuthenticatorSource.Type2 type = AuthenticatorRegistry2.getInstance().getAuthenticatorType(aaid);
		if (type == null) {
			LogUtils.INSTANCE.logError(ctx,"Authenticator corresponding to server unlock extension not found. AAID: " + aaid + ". Key ID: " + keyId);
			throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}

		if (type != AuthenticatorSource.Type2.Embedded) {
			LogUtils.INSTANCE.logError(ctx,"Authenticator corresponding to server unlock extension must be a non-ADoS embedded authenticator. AAID: " + aaid + ". Key ID: " + keyId);
			throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		
		// In forced mode with the standard choice UI, the unlock goes ahead only if the AAID
		// appears in one of the session's authenticator groups. If the session has no groups, the
		// method returns without unlocking.
		if (this.forceUnlock) {
	        if (SdkState.getInstance().getChoiceUi() == IFidoSdk.AuthenticatorChoiceUI.Standard) {
	        	boolean processUnlock = false;
	        	if (aS.authenticatorGroups != null) {
	        		for (AuthenticatorGroup group: aS.authenticatorGroups) {
	        			String[] aaids = group.getAaids();
	        			for (String abbrvAaid: aaids) {
	        				if (abbrvAaid.equals(aaid)) {
	        					processUnlock = true;
	        				}
	        			}
	        		}
	        	}
        		if (!processUnlock) {
        			return;
        		}
	        }
		}
		
		SdkAuthenticatorHolder holder = (SdkAuthenticatorHolder)AuthenticatorRegistry2.getInstance().getAuthenticatorModel(aaid);
		// An authenticator that is already unlocked is skipped only in normal mode, so forced mode
		// unlocks even an unlocked authenticator.
		if (!this.forceUnlock && holder.getSdkAuthenticator().getLockState() == Authenticator.Lock.UNLOCKED) {
			LogUtils.INSTANCE.logDebug(ctx,"Authenticator with AAID: " + aaid + " is not locked. Unlock request ignored.");
			return;
		}

		// The key must exist even though only its entry is updated later, so an unknown key ID
		// fails before any unlock is attempted.
		KeyEntry keyEntry = SdkState.getInstance().getKeyStore().findKey(aaid, keyId);
		if (keyEntry == null) {
			LogUtils.INSTANCE.logError(ctx,"Key corresponding to server unlock extension not found. AAID: " + aaid + ". Key ID: " + keyId);
			throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		
		boolean successful;
		try {
			successful = holder.getSdkAuthenticator().unlock(random);
		} catch (Exception e) {
			LogUtils.INSTANCE.logError(ctx,"Failed to unlock authenticator with AAID: " + aaid + ".");
			LogUtils.INSTANCE.logError(ctx, LogUtils.INSTANCE.getStackTrace(e));
			throw new UafProcessingException(ErrorFactory.createError(ctx, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		// The authenticator returns false when it refuses the random. That is logged as a
		// duplicate, and the counter is left as it was.
		if (!successful) {
			LogUtils.INSTANCE.logDebug(ctx,"Duplicate unlock request made for : " + aaid + ". Unlock request ignored.");
			return;
		}
		
		// Normal mode persists the incremented counter. Forced mode only records the AAID in the
		// session's keyIds and leaves the key store untouched.
		if (!this.forceUnlock) {
			keyEntry.setUnlockCounter(keyEntry.getUnlockCounter() + 1);
			SdkState.getInstance().getKeyStore().updateKey(keyEntry);
			LogUtils.INSTANCE.logDebug(ctx,"Unlock counter updated.");
		} else {
			aS.keyIds.add(aaid);
		}

		LogUtils.INSTANCE.logDebug(ctx,"Unlock request succeeded.");
	}
	
}
