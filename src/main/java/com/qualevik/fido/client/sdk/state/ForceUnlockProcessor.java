package com.qualevik.fido.client.sdk.state;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * A processor for the force unlock extension.
 * 
 * This processor increments the unlock counter of the matching key by 1.
 */
public class ForceUnlockProcessor extends ExtensionPostProcessor {

	@Override
	protected String getExtensionName() {
		return "forceUnlock";
	}

	@Override
	protected void applyToKey(KeyEntry keyEntry) throws Exception {
		// The increment is written back with insertKey, so the entry is stored again with the new
		// count.
		keyEntry.setUnlockCounter(keyEntry.getUnlockCounter() + 1);
		SdkState.getInstance().getKeyStore().insertKey(keyEntry);
		
		LogUtils.INSTANCE.logDebug(null, "Unlock counter updated.");
	}

	@Override
	protected boolean isRequested(String aaid, AuthenticationSession session) {
		// This checks the AAID against the session's keyIds collection.
		return session.keyIds.contains(aaid);
	}

}
