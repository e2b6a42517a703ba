/*
 * Provides the shared flow for processors that change a stored key after the server has answered
 * an extension. process finds extension store entries named com.qualevik.<aaid>.<keyId>.<name>,
 * splits each ID and calls postProcess. postProcess first asks the subclass's isRequested, then
 * scans the session's assertions for one whose AAID and key ID both match. Only on a match does it
 * load the stored key and pass it to applyToKey. Subclasses supply the name, the request check and
 * the key change, and process always returns null.
 */
package com.qualevik.fido.client.sdk.state;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.auth.SessionState;
import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionStore;
import com.qualevik.fido.client.sdk.tlv.TlvByteSource;
import com.qualevik.fido.client.sdk.tlv.TlvDocument;
import com.qualevik.fido.client.sdk.tlv.TlvParser;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.tlv.TlvValue;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.io.IOException;
import java.util.Set;

/**
 * Base class for extensions processors that need to apply and update local information based on the server response.
 */
public abstract class ExtensionPostProcessor implements StateProcessor {

	/**
	 * The store is fetched once in the constructor, and every later process call on this instance
	 * reads from that same store object.
	 */
	private ExtensionStore extensions;
	
	public ExtensionPostProcessor() {
		extensions = ExtensionManager.getStore();
	}
	
	@Override
	public Bundle process(Context context, AuthenticationSession session) throws Exception {
		String extensionName = getExtensionName();
		// Matches extension IDs of the form com.qualevik.<aaid>.<keyId>.<name>. For example,
		// "com.qualevik.A1.k9.forceUnlock" splits into five parts.
		String extensionIdPattern = "^" + "com.qualevik".replace(".", "\\.") + "\\..*\\..*\\." + extensionName;
		
		// The pattern anchors only the start, and .* can span dots, so IDs with extra segments
		// also match; the five-part check below rejects them.
		Set<String> extensionIds = extensions.getBundleFor(extensionIdPattern).keySet();
		for(String extensionId : extensionIds) {
			String[] extensionIdParts = extensionId.split("\\.");
			// A malformed ID aborts with a protocol error, and IDs handled earlier in the set have
			// already been applied by then.
			if(extensionIdParts.length != 5) {
				LogUtils.INSTANCE.logError(context,
						"Invalid " + extensionName + " extension ID: " + extensionId);
				throw new UafProcessingException(
						ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
			}
			
			// Parts 2 and 3 are the AAID and key ID, so com.qualevik.A1.k9.forceUnlock yields A1
			// and k9.
			postProcess(context, extensionIdParts[2], extensionIdParts[3], session);
		}
		
		return null;
	}

	protected void postProcess(Context context, String aaid, String keyId, AuthenticationSession session) throws Exception {
		LogUtils.INSTANCE.logDebug(null,
				"Post process " + getExtensionName() + " request. AAID: " + aaid + ", Key ID: " + keyId);
		
		if(!isRequested(aaid, session))
			return;
		
		TlvParser parser = new TlvParser();
		boolean serverResponded = false;
		// Every assertion in every item list is checked until the first one that matches both
		// values, which then breaks out of both loops.
		for(ItemList<SessionState> itemList : session.itemLists) {
			for(SessionState state : itemList.getItems()) {
				TlvByteSource source =
						new TlvByteSource(UafMessageUtils.decodeBase64URL(state.assertion.assertion));
				TlvDocument assertion;
				try {
					// A parse failure is rethrown unchecked and stops processing for all remaining
					// IDs.
					assertion = parser.parse(source, false);
				} catch (IOException e) {
					throw new RuntimeException("Unexpected error parsing assertion.", e);
				}
				
				// The AAID tag bytes become a String with the platform default charset, while the
				// key ID bytes go through uafEncodeKeyId so they compare with the encoded key ID
				// taken from the extension ID.
				String respAaid = new String(((TlvValue) assertion.getTags().get(TlvTag.TAG_AAID.id)).value);
				String respKeyId = UafMessageUtils.uafEncodeKeyId(((TlvValue) assertion.getTags().get(TlvTag.TAG_KEYID.id)).value);
				if(respAaid.equals(aaid) && respKeyId.equals(keyId)) {
					serverResponded = true;
					break;
				}
			}
			if(serverResponded)
				break;
		}

		if(serverResponded) {
			KeyEntry keyEntry = SdkState.getInstance().getKeyStore().findKey(aaid, keyId);
			// A response match with no stored key counts as an unexpected error; it is not
			// skipped.
			if(keyEntry == null) {
				LogUtils.INSTANCE.logError(context,
						"Key corresponding to server " + getExtensionName() + " extension not found. AAID: " + aaid + ". Key ID: " + keyId);
				throw new UafProcessingException(
						ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
			}
			
			applyToKey(keyEntry);
		}
	}

	protected abstract String getExtensionName();

	protected abstract void applyToKey(KeyEntry keyEntry) throws Exception;

	protected abstract boolean isRequested(String aaid, AuthenticationSession session);

}
