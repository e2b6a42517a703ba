/*
 * Performs registration and authentication with no capture screen unless the request's "ui"
 * extension is true, in which case both go to the base class. Each silent call stores the
 * extensions and callback, starts a fresh result bundle and the timer, and clears the previously
 * saved bundle. Authentication then keeps the requested keys still present in their keystores,
 * while registration creates an EC key pair on a new thread. Both end in
 * completeSilentAuthentication, which saves the result bundle and then posts the outcome to the
 * main looper.
 */
package com.qualevik.sdk.authenticator.authenticator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.impl.SimpleCaptureController;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.exception.FragmentInitializationException;
import com.qualevik.sdk.authenticator.util.ExtensionUtils;
import com.qualevik.sdk.authenticator.util.StopWatch;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SilentAuthenticator extends AbstractAuthenticator {

	private StopWatch timer = new StopWatch("info.time");
	/**
	 * Rebuilt by each silent init; collects the token, timing, error and key details, then is
	 * saved under "extensions".
	 */
	private Bundle outExtensions;
	private Bundle inExtensions;
	/**
	 * Set only by silent registration and reported as the registered key on success.
	 */
	private String keyName;
	/**
	 * Null until findExistingKeys succeeds; authenticate reads null as a failure already reported.
	 */
	protected String[] authenticatedKeys;
	
	public SilentAuthenticator(Context context, CaptureFragmentFactory factory) throws Exception {
		super(context, factory);
	}

	/**
	 * The keystore is chosen while the properties hold only the EC algorithm and the optional
	 * keyStoreOrder; the Base64 challenge is decoded and added afterwards, for key creation.
	 */
	private void generateKeyPair() throws Exception {
		Bundle keyPropertyExtensions = new Bundle();

		keyPropertyExtensions.putString("key.property.algorithm", "EC");

		String keyStoreOrder = ExtensionUtils.getExtension(inExtensions, "keyStoreOrder", null);
		if (keyStoreOrder != null) {
			keyPropertyExtensions.putString("keyStoreOrder", keyStoreOrder);
		}

		SecureKeyStore keyStore = SecureStorageFactory.getKeyStoreInstance(getContext(), keyPropertyExtensions);
		String attestationChallenge = ExtensionUtils.getExtension(inExtensions, "key.attestation.challenge", null);
		if (attestationChallenge != null) {
			byte[] challenge = Base64.decode(attestationChallenge,Base64.DEFAULT);
			keyPropertyExtensions.putByteArray("key.property.attestation.challenge", challenge);
		}
		keyStore.createKeyPair(keyName, keyPropertyExtensions);

		// With a challenge, "key.attestation" is always set, either to the keystore's data or to a
		// fixed value when that is null; without a challenge it is left out.
		if (attestationChallenge != null) {
			String attestationData = keyStore.getKeyAttestationData(keyName);
			if (attestationData != null) {
				outExtensions.putString("key.attestation", attestationData);
			}
			else {
				outExtensions.putString("key.attestation","p");
			}
		}
		
		outExtensions.putString("keyStoreType", keyStore.getType());
		outExtensions.putString("dataStoreType", getDataStoreType());
		
	}

	/**
	 * Example: for keys A and B where only A is in its keystore, the result is [A]. An empty array
	 * or no match throws 2005, and a null array fails in the loop and becomes 2001 in
	 * initSilentAuthentication.
	 */
	private String[] findExistingKeys(Authenticator.KeyInfo[] keys) throws Exception {
		
		List<String> existingKeys = new ArrayList<String>();
		
		for (Authenticator.KeyInfo key : keys) {
			SecureKeyStore keyStore = getKeyStore(key.getKeyStoreType());
			if (keyStore.hasKey(key.getKey())) {
				existingKeys.add(key.getKey());
			}
		}
		
		if (existingKeys.isEmpty()) {
			throw new FragmentInitializationException(2005, "No keys");
		}
		
		return existingKeys.toArray(new String[existingKeys.size()]);

	}
	
	private String getDataStoreType() throws Exception {
		String dataStoreType = StorageUtils.getEnrolmentStorageType(getContext(), getID());
		
		// A null storage type is reported as "None".
		return (dataStoreType == null) ? "None" : dataStoreType;
	}
	
	@Override
	public String authenticate(Authenticator.KeyInfo[] keys, Bundle extensions, Authenticator.AuthenticatorCallback callback) throws Exception {

		String authenticationClaimId;

		// Silent authentication searches keys on the calling thread, but the callback is posted to
		// the main looper, so on the main thread it runs after this method returns.
		if (!requiresUI(extensions)) {
			initSilentAuthentication(keys, extensions, callback);
			// The success result is sent only when init found keys and reported no failure.
			if (authenticatedKeys != null) {
				completeSilentAuthentication(false, 0, null);
			}
			authenticationClaimId = getUniqueInstanceId();
		} else {
			authenticationClaimId = super.authenticate(keys, extensions, callback);
		}
		
		return authenticationClaimId;
	}
	
	@Override
	public void cancel() {
		
		if (requiresUI(inExtensions)) {
			super.cancel();
		}
	}

	/**
	 * The bundle is saved before the callback is posted. If any step before the post throws,
	 * onFailed is called directly on the current thread with 2002 for registration or 2001
	 * otherwise, in place of the code passed in.
	 */
	protected void completeSilentAuthentication(final boolean isRegistration,
			final int errorCode, final String errorMessage) {

		try {
			outExtensions.putString("token", String.valueOf(System.currentTimeMillis()));
			timer.stop(outExtensions);
			// Error fields are added only for a nonzero code, which is also what selects onFailed.
			if (errorCode != 0) {
				outExtensions.putInt("info.error.code", errorCode);
				outExtensions.putString("info.error.message", errorMessage);
			}
			StorageUtils.setBundle(getContext(), "extensions", outExtensions);
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (errorCode == 0) {
						if (isRegistration) {
							callback.onRegisterComplete(SilentAuthenticator.this, keyName);
						} else {
							callback.onAuthenticateComplete(SilentAuthenticator.this, authenticatedKeys);
						}
					} else {
						callback.onFailed(SilentAuthenticator.this, errorCode, errorMessage);
					}
				}
			});
		}
		catch (Exception e) {
			String type = isRegistration ? "registration" : "authentication";
			int errCode = isRegistration ? 2002 : 2001;
			LogUtils.INSTANCE.logError(getContext(), LogUtils.INSTANCE.getStackTrace(e));
			LogUtils.INSTANCE.logError(getContext(), "Unexpected " + type + " error: " + e.getMessage());
			callback.onFailed(this, errCode, e.getLocalizedMessage());
		}
	}
		
	@Override
	protected Class<?> getDefaultController() {
		return SimpleCaptureController.class;
	}
	
	@Override
	public String getDescription() {
		return "Daon Silent Authenticator";
	}
	
	@Override
	protected String[] getEncryptedFilenames() {
		String[] files = new String[]{};

		return files;
	}
	
	@Override
	public Authenticator.Factor getFactor() {
		return Authenticator.Factor.SILENT;
	}
	
	@Override
	public String getID() {
		return "c4d5cf90-d912-4c17-a80a-3a595ccea0ff";
	}

	@Override
	public Bitmap getIcon() {
		return BitmapFactory.decodeResource(getContext().getResources(),
				R.drawable.ic_authenticator_silent);
	}

	protected Bundle getInExtensions(){
		return inExtensions;
	}
	
	@Override
	public String getName() {
		return "Daon Silent";
	}

	protected Bundle getOutExtensions(){
		return outExtensions;
	}
	
	@Override
	public Authenticator.Protection getProtection() {
		return Authenticator.Protection.SOFTWARE;
	}
	
	@Override
	public int getVersionCode() {
		return 2;
	}
	
	@Override
	public String getVersionName() {
		return "1.1.0.0";
	}

	protected void initSilentAuthentication(Authenticator.KeyInfo[] keys, Bundle extensions, Authenticator.AuthenticatorCallback callback) {
		//Store for later
		inExtensions = extensions;
		// Inherited field, read later by completeSilentAuthentication.
		this.callback = callback;

		outExtensions = new Bundle();

		timer.start();
		StorageUtils.removeBundle(getContext(), "extensions");

		// If findExistingKeys throws, the assignment never happens, so this null keeps
		// authenticate from also reporting success.
		authenticatedKeys = null;
		try{
			authenticatedKeys = findExistingKeys(keys);
		}
		catch (FragmentInitializationException e) {
			LogUtils.INSTANCE.logError(getContext(), LogUtils.INSTANCE.getStackTrace(e));
			LogUtils.INSTANCE.logError(getContext(), "Silent authentication exception: " + e.getMessage());
			completeSilentAuthentication(false, e.getCode(), e.getLocalizedMessage());
		}
		catch (Throwable t) {
			LogUtils.INSTANCE.logError(getContext(), LogUtils.INSTANCE.getStackTrace(t));
			LogUtils.INSTANCE.logError(getContext(), "Silent authentication exception: " + t.getMessage());
			completeSilentAuthentication(false, 2001, t.getLocalizedMessage());
		}
	}
	
	/**
	 * Only prepares state; performSilentRegistration must follow to create the key and report the
	 * result.
	 */
	protected void initSilentRegistration(String keyName, Bundle extensions, Authenticator.AuthenticatorCallback callback) {
		//Store for later
		this.keyName = keyName;
		inExtensions = extensions;
		this.callback = callback;
		
		outExtensions = new Bundle();
		
		timer.start();
		StorageUtils.removeBundle(getContext(), "extensions");
	}
	
	@Override
	protected boolean isEnrolled() throws Exception {
		return true;
	}
	
	@Override
	public boolean isSupported() {
		return true;
	}

	protected void performSilentRegistration() {
		// register returns the instance ID before this thread finishes. updateEnrollCount has
		// already run by the time a key-generation failure is reported as 2002.
		new Thread(
				new Runnable() {
					public void run() {
						try {
							StorageUtils.getDefaultStorage(getContext()).updateEnrollCount(SilentAuthenticator.this.getID());

							//Generate keys
							generateKeyPair();
						}
						catch (Exception e) {
							LogUtils.INSTANCE.logError(getContext(), LogUtils.INSTANCE.getStackTrace(e));
							LogUtils.INSTANCE.logError(getContext(), "Silent registration exception: " + e.getMessage());
							completeSilentAuthentication(true, 2002, e.getLocalizedMessage());
							// Skips the success report after the failure was sent.
							return;
						}

						completeSilentAuthentication(true, 0, null);

					}}).start();
	}
	
	@Override
	public String register(String keyName, Bundle extensions, Authenticator.AuthenticatorCallback callback) throws Exception {

		if (!requiresUI(extensions)) {
			initSilentRegistration(keyName, extensions, callback);
			performSilentRegistration();
			return getUniqueInstanceId();
		}
		else {
			return super.register(keyName, extensions, callback);
		}

	}

	protected boolean requiresUI(Bundle extensions) {
		// A missing "ui" extension means false, so requests are silent unless they ask for UI.
		return ExtensionUtils.getBooleanExtension(extensions, "ui", false);
	}

}
