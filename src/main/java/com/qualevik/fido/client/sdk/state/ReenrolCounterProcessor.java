/*
 * Raises and saves a key's reenrol counter once the server has answered a reenrol extension for
 * it, using the ExtensionPostProcessor flow.
 */
package com.qualevik.fido.client.sdk.state;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * A processor for the reenrol extension.
 * 
 * This processor increments the reenrol counter of the matching key by 1.
 */
public class ReenrolCounterProcessor extends ExtensionPostProcessor {

	@Override
	protected String getExtensionName() {
		return "reenrol";
	}

	@Override
	protected void applyToKey(KeyEntry keyEntry) throws Exception {
		// The raised counter is persisted by writing the whole entry back with insertKey.
		keyEntry.setReenrolCounter(keyEntry.getReenrolCounter() + 1);
		SdkState.getInstance().getKeyStore().insertKey(keyEntry);
		
		LogUtils.INSTANCE.logVerbose(null, "Reenrol counter updated.");
	}

	@Override
	protected boolean isRequested(String aaid, AuthenticationSession session) {
		// ReenrolExtensionProcessor adds an AAID to accountIds only after a successful reenroll,
		// so only authenticators actually reenrolled in this session have their counter raised.
		return session.accountIds.contains(aaid);
	}

}
