/*
 * Builds a bundle of per-key lock status for embedded authenticators when the extension flag
 * com.qualevik.sdk.authenticatorStatus.enabled is on. process first indexes the session's stored
 * keys by username through collectKeysByAaid. It then walks every embedded authenticator from the
 * registry and maps the SDK lock state to AuthenticatorLockState. Each mapped state goes with the
 * matching key to putStatus, which writes string entries into one result bundle. A disabled flag
 * yields null instead of a bundle.
 */
package com.qualevik.fido.client.sdk.state;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.OperationHolder;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

//Extension: "com.qualevik.sdk.authenticatorStatus.enabled"
public class AuthenticatorStatusState implements StateProcessor {

	@Override
	public Bundle process(Context context, AuthenticationSession session) throws Exception {
		
		// When the extension is off the result is null; when it is on, a bundle is always
		// returned, even if it has no entries.
		if(!isEnabled()) {
			return null;
		}
		
		Bundle bundle = new Bundle();
		Map<String, KeyEntry> keys = collectKeysByAaid(session);
		
		OperationHolder[] authenticators = AuthenticatorRegistry2.getInstance().getAuthenticatorsByType(AuthenticatorSource.Type2.Embedded);
		// A null array from the registry skips the loop, so the caller gets an empty bundle.
		if(authenticators != null) {
			for(OperationHolder authenticator : authenticators) {
				SdkAuthenticatorHolder authenticatorHolder = (SdkAuthenticatorHolder) authenticator.getRequest();
				
				// Only authenticators whose AAID equals a username key of the map built in
				// collectKeysByAaid get status entries; all others are passed over.
				if(keys.containsKey(authenticatorHolder.getAuthenticator().getAaid())) {
					AuthenticatorLockState lockState;
					switch(authenticatorHolder.getSdkAuthenticator().getLockState()) {
						case UNLOCKED: lockState = AuthenticatorLockState.AVAIL;
						break;
						case PERMANENT: lockState = AuthenticatorLockState.PERM_BLOCK;
						break;
						case TEMPORARY: lockState = AuthenticatorLockState.TEMP_BLOCK;
						break;
						// Any lock state other than the three handled values is logged and aborts
						// the whole call, so a new lock state needs its own case here.
						default: {
							String msg = "Unknown authenticator lock state: " 
									+ authenticatorHolder.getSdkAuthenticator().getLockState();
							LogUtils.INSTANCE.logError(context, msg);
							throw new RuntimeException(msg);
						}
					}
					KeyEntry key = keys.get(authenticatorHolder.getAuthenticator().getAaid());
					putStatus(lockState, authenticatorHolder, key, bundle);
				}
			}
		}
		
		return bundle;
	}

	/**
	 * The constant names become the value of the state entry through toString, for example
	 * "TEMP_BLOCK".
	 */
	private enum AuthenticatorLockState {
		/** ACTIVE
		*/
		AVAIL,

		/** LOCKED, temporarily
		 */
		TEMP_BLOCK,

		/** LOCKED, permanently
		 */
		PERM_BLOCK
	}
	
	// Helpers
	
	private Map<String, KeyEntry> collectKeysByAaid(AuthenticationSession authSession) throws Exception {

		KeyEntry[] keys = SdkState.getInstance().getKeyStore().findKeysByAaidAndKeyId(
				authSession.sessionId, authSession.serverData);

		// A put happens only when a key's username differs from the previous key's. A run of
		// consecutive keys with the same username therefore keeps the first key of the run, while
		// the same username coming back after a different one is overwritten by that later key.
		// For usernames u1, u1, u2 the map holds the first u1 key and the u2 key.
		Map<String, KeyEntry> keysByAaid = new HashMap<String, KeyEntry>();
		String lastAaid = null;
		for(KeyEntry key : keys) {
			if (!key.getUsername().equals(lastAaid)) {
				lastAaid = key.getUsername();
				keysByAaid.put(lastAaid, key);
			}
		}

		return keysByAaid;
	}

	protected boolean isEnabled() {
		
		// The flag is read again on every call, and parseBoolean accepts only a case-insensitive
		// "true", so any other stored value turns the status output off.
		return Boolean.parseBoolean(ExtensionManager.getStore().getValue("com.qualevik.sdk.authenticatorStatus.enabled", "true"));
	}
	
	/**
	 * Writes one set of status entries under a prefix made of the AAID and key ID. For example,
	 * AAID "A" with key "k" gives "com.qualevik.status.A.k.state".
	 */
	protected void putStatus(AuthenticatorLockState lockState, SdkAuthenticatorHolder authenticatorHolder, KeyEntry key, Bundle result) {
		
		// com.qualevik.status.<aaid>.<key-id>.state:
		// com.qualevik.status.<aaid>.<key-id>.lockedUntil:
		// com.qualevik.status.<aaid>.<key-id>.unlockCounter:
		// com.qualevik.status.<aaid>.<key-id>.reenrolCounter:
		
		String statusKeyPrefix = "com.qualevik.status." + authenticatorHolder.getAuthenticator().getAaid() + "." + key.getKeyId() + ".";
		
		result.putString(statusKeyPrefix + "state", lockState.toString());

		// lockedUntil is written only for temporary blocks, while both counters below are written
		// for every state.
		if(lockState == AuthenticatorLockState.TEMP_BLOCK) {
			// It is the time at which the lock ends.
			result.putString(statusKeyPrefix + "lockedUntil", new Long(authenticatorHolder.getSdkAuthenticator().isLockedUntil()).toString());
		}
		
		result.putString(statusKeyPrefix + "unlockCounter", new Integer(key.getUnlockCounter()).toString());
		result.putString(statusKeyPrefix + "reenrolCounter", new Integer(key.getReenrolCounter()).toString());
	}

}
