/*
 * Collects expiry warnings that the server sent as extensions named
 * "com.qualevik.<aaid>.<keyId>.expiryWarning". getExpiryWarnings selects the matching extensions
 * from the store obtained at construction and splits each ID into its AAID and key ID. It passes
 * these, with the extension's string value, to createExpiryWarning, which checks the authenticator
 * registry and the SDK key store and then parses the value as a date. The first invalid extension
 * throws UafProcessingException, so a caller gets either every warning or none.
 */
package com.qualevik.fido.client.sdk.notify;

import android.content.Context;
import android.os.BaseBundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback.ExpiryWarning;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionStore;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Parses server extensions for expiry warnings.
 *
 */
public class ExpiryWarningParser implements ExpiryWarningSource
{
	private ExtensionStore extensionRegistry;
	
	public ExpiryWarningParser()
	{
		extensionRegistry = ExtensionManager.getStore();
	}
	
	/**
	 * Extracts expiry warnings from the registered server extensions.
	 * 
	 * @param context 	the Android context.
	 * @return 	the expiry warnings.
	 * @throws Exception 	if an extension is invalid or refers to an unknown authenticator or key.
	 */
	@Override
	public ExpiryWarning[] getExpiryWarnings(Context context) throws Exception
	{
		final String extExpireWarningPrefix = "com.qualevik"; 
		// Matches IDs like "com.qualevik.<aaid>.<keyId>.expiryWarning". The regex is not anchored at
		// the end and its middle segments may contain dots, so IDs with more than five tokens can
		// still be returned.
		String regex = "^" + extExpireWarningPrefix.replace(".", "\\.") + "\\..*\\..*\\.expiryWarning";
		BaseBundle extsBundle = extensionRegistry.getBundleFor(regex);
		List<ExpiryWarning> expiryWarningList = new ArrayList<>();
		// Result order follows the bundle's key iteration, and an empty bundle gives an empty
		// array.
		for (String extensionID : extsBundle.keySet())
		{
			String[] keysTokens = extensionID.split("\\.");
			// Requiring exactly five tokens means neither the AAID nor the key ID may contain a
			// dot. "com.qualevik.A1.K9.expiryWarning" gives AAID "A1" and key ID "K9", while a
			// dotted ID that the regex still matches fails here with a protocol error.
			if (keysTokens.length != 5)
			{
				LogUtils.INSTANCE.logError(context, "Invalid expiry warning extension ID: " + extensionID);
				throw new UafProcessingException(
						ErrorFactory.createError(
								context,
								ErrorFactory.PROTOCOL_ERROR_CODE));
				
			}
			// getString returns null for a missing or non-string value, and the parse below then
			// rejects it as an invalid date.
			expiryWarningList.add(createExpiryWarning(context, keysTokens[2], keysTokens[3], extsBundle.getString(extensionID)));
		}
		return expiryWarningList.toArray(new ExpiryWarning[expiryWarningList.size()]);
	}
	
	private ExpiryWarning createExpiryWarning(Context context, String aaid, String keyId, String expiry) throws Exception
	{
		Date date;
		LogUtils.INSTANCE.logDebug(context, "Process expiry warning. AAID: " + aaid + ", Key ID: " + keyId + ", Expiry date: " + expiry);
		// Only Embedded and ADoS authenticators are accepted; an unknown AAID or any other type
		// raises the unexpected-error code.
		AuthenticatorSource.Type2 type = AuthenticatorRegistry2.getInstance().getAuthenticatorType(aaid);
		if (type == null)
		{
			LogUtils.INSTANCE.logError(context, "Authenticator corresponding to server expiry warning extension not found. AAID: " + aaid + ". Key ID: " + keyId);
			throw new UafProcessingException(
					ErrorFactory.createError(
							context,
							ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		else if ((type != AuthenticatorSource.Type2.Embedded) && (type != AuthenticatorSource.Type2.ADoS))
		{
			LogUtils.INSTANCE.logError(context, "Authenticator corresponding to server expiry warning extension is native. AAID: " + aaid + ". Key ID: " + keyId);
			throw new UafProcessingException(
					ErrorFactory.createError(
							context,
							ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		if (SdkState.getInstance().getKeyStore().findKey(aaid, keyId) == null)
		{
			LogUtils.INSTANCE.logError(context, "Key corresponding to server expiry warning extension not found. AAID: " + aaid + ". Key ID: " + keyId);
			throw new UafProcessingException(
					ErrorFactory.createError(
							context,
							ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
		// Expects text like "2030-01-31T12:00:00.000+0000". DateFormat.parse reads from the start
		// of the string and ignores trailing text. A fresh formatter on each call keeps the
		// non-thread-safe SimpleDateFormat unshared.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		try 
		{
			date = df.parse(expiry);
		}
		catch (Exception e) 
		{
			LogUtils.INSTANCE.logError(context, "Server expiry warning extension contains invalid expiry date: " + expiry);
			throw new UafProcessingException(
					ErrorFactory.createError(
							context,
							ErrorFactory.PROTOCOL_ERROR_CODE));
		}
		LogUtils.INSTANCE.logDebug(context, "Expiry warning created.");
		// The warning carries the registry's authenticator info for the AAID, not the key ID.
		return new ExpiryWarning(AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(aaid), date);
	}
}
