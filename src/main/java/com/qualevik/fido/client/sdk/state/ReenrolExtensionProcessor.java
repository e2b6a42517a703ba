/*
 * Reads reenrol extension entries named com.qualevik.<aaid>.<keyId>.reenrol and reenrolls each
 * named authenticator, using the entry's string value as the parameter. For each entry,
 * reenrolAuthenticator checks that the authenticator is known and embedded, that the session
 * offers its AAID when the Standard choice UI is set, and that the key exists. It then calls
 * reenroll. A successful reenroll records the AAID in session.accountIds, which
 * ReenrolCounterProcessor later checks. collect always returns null, and its effect lands on the
 * session and the authenticator.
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
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * This class is responsible for processing a reenrol request for a server request, and
 * for executing the reenrol on the authenticator.
 * @hide
 */
public class ReenrolExtensionProcessor implements BundleProvider {

	ExtensionStore extensions;
	
	public ReenrolExtensionProcessor() {
		extensions = ExtensionManager.getStore();
	}
	
	@Override
	public Bundle collect(Context context, AuthenticationState state) {
		// Matches com.qualevik.<aaid>.<keyId>.reenrol. The value of each entry is the reenrol
		// parameter.
		String extensionIdPattern = "^" + "com.qualevik".replace(".", "\\.") + "\\..*\\..*\\.reenrol";
		
		BaseBundle reenrolBundle = extensions.getBundleFor(extensionIdPattern);
		for(String extensionId : reenrolBundle.keySet()) {
			String[] extensionIdParts = extensionId.split("\\.");
			// An ID with other than five dot-separated parts aborts with a protocol error, and
			// entries handled earlier may already be reenrolled.
			if(extensionIdParts.length != 5) {
				LogUtils.INSTANCE.logError(context, "Invalid reenrol extension ID: " + extensionId);
				throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));		
			}
			
			// The state is cast to AuthenticationSession here, so collect requires a session
			// object.
			reenrolAuthenticator(context, extensionIdParts[2], extensionIdParts[3], reenrolBundle.getString(extensionId), (AuthenticationSession)state);
		}
		
		return null;
	}

	private void reenrolAuthenticator(Context context, String aaid, String keyId, String reenrolParam, AuthenticationSession session) {
		AuthenticatorSource.Type2 type = AuthenticatorRegistry2.getInstance().getAuthenticatorType(aaid);
		
		// An AAID the registry does not know and a non-embedded authenticator both end in an
		// unexpected-error exception.
		if(type == null) {
			LogUtils.INSTANCE.logError(context,
					"Authenticator corresponding to server reenrol extension not found. AAID: " + aaid + ". Key ID: " + keyId);
			throw new UafProcessingException(
					ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		
		if(type != AuthenticatorSource.Type2.Embedded) {
			LogUtils.INSTANCE.logError(context,
					"Authenticator corresponding to server reenrol extension must be a non-ADoS embedded authenticator. AAID: "
			+ aaid + ". Key ID: " + keyId);
			throw new UafProcessingException(
					ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		
		// The session's authenticator groups must contain the AAID only with the Standard choice
		// UI, and an entry that fails this check is skipped without an error. Other UI modes skip
		// the check entirely.
		if(SdkState.getInstance().getChoiceUi() == IFidoSdk.AuthenticatorChoiceUI.Standard) {
			boolean reenrolValid = false;
			if(session.authenticatorGroups != null) {
				for(AuthenticatorGroup aaidGroup : session.authenticatorGroups) {
					for(String suppAaid : aaidGroup.getAaids()) {
						if(suppAaid.equals(aaid))
							reenrolValid = true;
					}
				}
			}		
			if(!reenrolValid)
				return;
		}
		
		KeyEntry key = null;
		try {
			key = SdkState.getInstance().getKeyStore().findKey(aaid, keyId);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// The stored key must exist, even though the reenroll call itself uses only the AAID.
		if(key == null) {
			LogUtils.INSTANCE.logError(context,
					"Key corresponding to server reenrol extension not found. AAID: " + aaid + ". Key ID: " + keyId);
			throw new UafProcessingException(
					ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		
		SdkAuthenticatorHolder authenticatorHolder = (SdkAuthenticatorHolder) AuthenticatorRegistry2.getInstance().getAuthenticatorModel(aaid);
		
		boolean success = false;
		try {
			// A false return is treated as a repeated request: it is logged and ignored, and
			// accountIds stays unchanged.
			success = authenticatorHolder.getSdkAuthenticator().reenroll(reenrolParam);
		} catch (Exception e) {
			LogUtils.INSTANCE.logError(context, "Failed to reenrol authenticator with AAID: " + aaid + ".");
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		if(!success) {
			LogUtils.INSTANCE.logDebug(context, "Duplicate reenrol request made for : " + aaid + ". Reenrol request ignored.");
			return;
		}
		
		// The AAID is recorded only after success, so failed or ignored reenrolls never raise a
		// counter later.
		session.accountIds.add(aaid);
	}

}
