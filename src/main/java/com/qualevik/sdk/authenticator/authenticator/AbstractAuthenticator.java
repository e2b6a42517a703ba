/*
 * Base class for authenticators: it stores the capture fragments, activity and controller chosen
 * at initialization, re-encrypts the authenticator's private files when the crypto layer asks, and
 * drives registration, authentication and signing. Each register or authenticate call first clears
 * the stored extensions bundle and applies lock and sign-timeout parameters. Authentication calls
 * also apply reenroll and unlock tokens. Lock status and enrolment are then read from default
 * storage to choose a capture mode. The call then either launches the capture activity on a new
 * thread with a bundle of "extra.*" arguments, or builds a capture controller through
 * ControllerInstantiator and stores it with its callback in AuthenticationBroker. Keys live in a
 * SecureKeyStore picked by key store type, defaulting to "Software".
 */
package com.qualevik.sdk.authenticator.authenticator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.capture.CaptureActivity;
import com.qualevik.sdk.authenticator.capture.CaptureArguments;
import com.qualevik.sdk.authenticator.capture.EmptyFragment;
import com.qualevik.sdk.authenticator.capture.controller.ControllerAware;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;
import com.qualevik.sdk.authenticator.controller.ControllerConfiguration.AuthenticationMode;
import com.qualevik.sdk.authenticator.controller.ControllerInstantiator;
import com.qualevik.sdk.authenticator.data.Storage;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.exception.ControllerInitializationException;
import com.qualevik.sdk.authenticator.exception.FragmentInitializationException;
import com.qualevik.sdk.authenticator.messaging.AuthenticationBroker;
import com.qualevik.sdk.authenticator.util.EventHandler;
import com.qualevik.sdk.crypto.CryptoSdk;
import com.qualevik.sdk.crypto.Reencryptor;
import com.qualevik.sdk.crypto.ReencryptorFactory;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.qualevik.sdk.device.IXAAuthenticationHandler;
import com.qualevik.sdk.device.IXAFactor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Abstract Authenticator to be extended when building new Authentication
 * mechanisms.
 * 
 */
public abstract class AbstractAuthenticator implements Authenticator, CaptureArguments {

	/**
	 * Static, so it is shared by every authenticator in the process; getUniqueInstanceId hands out
	 * "1", "2", "3" and so on, never repeating within the process.
	 */
	private static final AtomicLong uniqueIdCounter = new AtomicLong(0);
	/**
	 * Name of the bundle that getExtensions reads through StorageUtils;
	 * performCommonPreRegAndAuthChecks removes it at the start of every registration or
	 * authentication.
	 */
	public static final String EXTENSIONS = "extensions";
	
	private Context context;
	/**
	 * The class fields below are all assigned together by the seven-argument initialize and stay
	 * null on an instance built with the no-argument constructor until initialize runs.
	 */
	private Class authenticationFragment;
	private Class enrolFragment;
	private Class<?> captureActivity;
	private Class verifyAndReenrolFragment;
	private Class controller;
	/**
	 * Overwritten by every getRegistrationController or getAuthenticationController call, so it
	 * holds the callback of the most recently built controller.
	 */
	protected AuthenticatorCallback callback;
	private Bundle initParams;

	private final ControllerInstantiator controllerInstantiator = new ControllerInstantiator();

	/**
	 * Leaves context null; initialize must be called before any method that touches storage, files
	 * or resources.
	 */
	public AbstractAuthenticator() {
	}

	/**
	 * Overrides of getFactor, getType, getDefaultActivity and getDefaultController run here,
	 * before a subclass constructor body, so they must not depend on subclass fields.
	 */
	protected AbstractAuthenticator(Context context, CaptureFragmentFactory captureFragmentFactory) throws Exception {
		initialize(context, captureFragmentFactory, null);
	}
	
	/**
	 * Looks up fragments and activity for this factor and type. The controller is never taken from
	 * the factory; it always comes from getDefaultController, which is null unless overridden.
	 */
	protected void initialize(Context context, CaptureFragmentFactory captureFragmentFactory, Bundle initParams) throws Exception {
		Class<?> registrationFragmentClass = captureFragmentFactory.getRegistrationFragment(getFactor(), getType());
		Class<?> authenticationFragmentClass = captureFragmentFactory.getAuthenticationFragment(getFactor(), getType());
		Class<?> verifyAndReenrolFragmentClass = captureFragmentFactory.getVerifyAndReenrolFragment(getFactor(), getType());
		Class<?> activityClass = captureFragmentFactory.getActivity(getType());
		
		// A missing fragment becomes EmptyFragment, so on this path none of the three fragment
		// classes is ever null.
		if (registrationFragmentClass == null) {
			registrationFragmentClass = EmptyFragment.class;
		}
		if (authenticationFragmentClass == null) {
			authenticationFragmentClass = EmptyFragment.class;
		}
		if (verifyAndReenrolFragmentClass == null) {
			verifyAndReenrolFragmentClass = EmptyFragment.class;
		}
		// Missing activity falls back to getDefaultActivity, which is CaptureActivity unless
		// overridden.
		if (activityClass == null) {
			activityClass = getDefaultActivity();
		}
		
		initialize(
				context, 
				registrationFragmentClass, 
				authenticationFragmentClass,
				verifyAndReenrolFragmentClass, 
				activityClass,
				getDefaultController(), 
				initParams);
	}

	/**
	 * Any of these classes may be null except the activity, which falls back to CaptureActivity
	 * here.
	 */
	protected void initialize(Context context,
							  Class<?> registrationFragment,
							  Class<?> authenticationFragment,
							  Class verifyAndReenrolFragment,
							  Class<?> activity,
							  Class controller,
							  Bundle initParams) throws Exception {
		this.context = context;
		this.enrolFragment = registrationFragment;
		this.captureActivity = activity != null ? activity : CaptureActivity.class;
		this.authenticationFragment = authenticationFragment;
		this.controller = controller;
		this.verifyAndReenrolFragment = verifyAndReenrolFragment;
		this.initParams = initParams;

		// Runs last because re-encryption reads and writes files through the context assigned
		// above.
		performReEncrypt();
	}

	protected boolean hasPermission(String permission) {
		// Checked against the stored context, so it reflects this app's runtime grants.
		return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Write encrypted file.
	 * 
	 * @param filename
	 * @param data
	 * @throws Exception
	 */
	private void writeEncryptedFile(String filename, byte[] data) throws Exception {
		// MODE_PRIVATE replaces any existing file content with the new bytes rather than
		// appending.
		FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);

		try {
			fos.write(data);
		} finally {
			fos.close();
		}
	}

	/**
	 * Read file.
	 * 
	 * @param filename
	 * @return
	 * @throws Exception
	 */
	private byte[] readFile(String filename) throws Exception {
		// Sizes the buffer from available() and fills it with a single read, returning the whole
		// array.
		FileInputStream fis = context.openFileInput(filename);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[fis.available()];

		try {
			fis.read(buffer);
		} finally {
			fis.close();
		}

		return buffer;
	}

	/**
	 * Perform re-encryption if needed.
	 * 
	 * @throws Exception
	 */
	protected void performReEncrypt() throws Exception {
		// When the crypto layer reports that re-encryption is required, every private file whose
		// name starts with getID() or appears in getEncryptedFilenames is read, re-encrypted and
		// written back under the same name. For an ID of "abc", a file "abc-data" matches by
		// prefix.
		Reencryptor reencryptor = ReencryptorFactory.getReencryptor(context);

		if (reencryptor.isReencryptRequired()) {
			String filenames[] = context.fileList();
			for (String filename : filenames) {
				if (filename.startsWith(getID()) || isEncryptedFile(filename)) {
					try {
						byte[] data = readFile(filename);
						data = reencryptor.reencrypt(data);
						writeEncryptedFile(filename, data);
					} catch (Exception e) {
						LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
						LogUtils.INSTANCE.logError(context, "Failed to re-encrypt file: " + filename);
						// The error is logged and ignored
					}
				}
			}
		}
	}

	/**
	 * Get the names of encrypted files to re-encrypt.
	 * 
	 * @return
	 */
	protected abstract String[] getEncryptedFilenames();

	/**
	 * Check if the filename is that of an encrypted file.
	 * 
	 * @param filename
	 * @return
	 */
	private boolean isEncryptedFile(String filename) {
		// Called once per file in the directory; matching is exact and case-sensitive.
		String[] encryptedFilenames = getEncryptedFilenames();

		for (String encryptedFilename : encryptedFilenames) {
			if (filename.equals(encryptedFilename)) {
				return true;
			}
		}

		return false;
	}

	public String getUniqueInstanceId() {
		// incrementAndGet runs before the value is read, so the first id handed out is "1", not
		// "0".
		return Long.valueOf(uniqueIdCounter.incrementAndGet()).toString();
	}

	/**
	 * Remove keys from secure storage.
	 * 
	 * @param keyInfo
	 */
	private void removeKeys(KeyInfo[] keyInfo) {
		// Each key is removed from the key store of its own type; a failure is logged and the loop
		// moves on to the next key.
		for (KeyInfo info : keyInfo) {
			try {
				getKeyStore(info.getKeyStoreType()).removeKey(info.getKey());
			} catch (Exception e) {
				LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
				LogUtils.INSTANCE.logError(context, "Failed to remove key: " + info.getKey());
			}
		}
	}

	/**
	 * Check for re-enrollment extension.
	 * 
	 * @param extensions
	 * @return
	 */
	private String getReenrollExtension(Bundle extensions) {

		// A null bundle or an absent "reenroll" entry both yield null, which performPreAuthChecks
		// treats as no token.
		if (extensions != null) {
			//
			// Check if re-enrolment token is present
			//
			String reenroll = extensions.getString("reenroll");
		
			if (reenroll != null) {
				return reenroll;
			}
		}
		
		return null;
	}

	/**
	 * Check for unlock extension.
	 * 
	 * @param extensions
	 * @return
	 */
	private String getUnlockExtension(Bundle extensions) {
		
		// Same rule as the reenroll lookup, but for the "unlock" entry.
		if (extensions != null) {
			//
			// Check if unlock token is present
			//
			String unlock = extensions.getString("unlock");
		
			if (unlock != null) {
				return unlock;
			}
		}
		
		return null;
	}

	public Context getContext() {
		return context;
	}

	public Factor getFactor() {
		// Default factor used by the factory lookups in initialize and sent as "extra.factor";
		// subclasses override it.
		return Factor.UNSUPPORTED;
	}

	public Bitmap getIcon() {
		return BitmapFactory.decodeResource(getContext().getResources(), ResourceIds.drawable.identityx);
	}

	protected Bundle getInitParams() {
		return initParams;
	}

	//
	// Common Authenticator API methods
	//
	
	public Protection getKeyProtection() {
		// Reflects whether the device supports hardware-backed OS keys, not which key store a
		// given key actually lives in.
		if (CryptoSdk.getInstance().isHardwareOsKeysSupported()) {
			return Protection.HARDWARE;
		} else {
			return Protection.SOFTWARE;
		}
	}
	
	/**
	 * Fixed descriptors for the "EC" keys requested in getKeyStore, exported in X.509 form and
	 * signed with SHA256withECDSA.
	 */
	public String getPublicKeyType() {
		return "EC";
	}
	
	public String getPublicKeyFormat() {
		return "X.509";
	}
	
	public String getAlgorithm() {
		return "SHA256withECDSA";
	}
	
	public String getAttestationType() {
		return "SurrogateBasic";
	}
	
	/**
	 * Obtain Attestation Data, if present.
	 * 
	 * @return attestation data
	 */
	public String getAttestationData() {
		
		// Reads from the persisted extensions bundle, not from the bundle passed to the current
		// call. A stored value of "p" is reported as null, the same as an absent entry.
		String attestationData = getExtensions().getString("key.attestation");
		
		if (attestationData != null && attestationData.equals("p")) {
			attestationData = null;
		}

		return attestationData;
	}
	
	/**
	 * Get the current Authentication status.
	 * 
	 * @return state
	 */
	protected AuthenticationState getAuthenticationState(Bundle extensions, boolean isAuthentication) throws Exception {
		// Lock status wins over enrolment: any status other than UNLOCKED ends the check. An
		// unlocked, enrolled authenticator gives DO_VERIFY. When it is not enrolled, registration
		// always gives DO_ENROL. Authentication gives DO_ENROL only if a reenrol flag is present,
		// and consuming that flag removes it; otherwise it gives ENROL_DISALLOWED.
		Lock lockStatus = StorageUtils.getDefaultStorage(context).getLockStatus(getID());
		// Every non-UNLOCKED status that is not TEMPORARY is reported as PERM_LOCKED.
		if (lockStatus != Lock.UNLOCKED) {
			//Check to see if we should be temporary locked
			if (lockStatus == Lock.TEMPORARY) {
				return AuthenticationState.TEMP_LOCKED;
			} else {
				return AuthenticationState.PERM_LOCKED;
			}
		}
		
		if (isEnrolled()) {
			return AuthenticationState.DO_VERIFY;
		} else if (isAuthentication) {
			if (isEnrollAllowed()) {
				return AuthenticationState.DO_ENROL;
			} else {
				return AuthenticationState.ENROL_DISALLOWED;
			}
		} else {
			return AuthenticationState.DO_ENROL;
		}
	}
	
	public byte[] getPublicKey(String key) throws Exception {
		return getPublicKey(key, null);
	}

    public byte[] getPublicKey(String key, String keyStoreType) throws Exception {
        SecureKeyStore keyStore = getKeyStore(keyStoreType);
        Key publicKey = keyStore.getPublicKey(key);
        // A missing key yields a one-byte array holding zero instead of null, so callers must
        // check the content to detect absence.
        return publicKey != null ? publicKey.getEncoded() : new byte[] {0};
    }
	
	public boolean isLocked() {
		// A storage failure is reported as locked, so an unreadable status never lets a caller
		// proceed.
		try {
			// Return true if status is not UNLOCKED
			return StorageUtils.getDefaultStorage(context).getLockStatus(getID()) != Lock.UNLOCKED;
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}
	
	/**
	 * Returns the time until which the authenticator is locked.
	 * 
	 * @return The time until which the authenticator is locked in milliseconds, or 0 if it cannot be read.
	 */
	public long isLockedUntil() {
		try {
			// Returns whatever the default storage reports for this ID; a storage error becomes 0.
			return StorageUtils.getDefaultStorage(context).isLockUntil(getID());
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
	
	public Lock getLockState() {
		try {
			// On a storage error this reports PERMANENT, matching isLocked's choice to treat
			// failures as locked.
			return StorageUtils.getDefaultStorage(context).getLockStatus(getID());
		} catch (Exception e) {
			e.printStackTrace();
			return Lock.PERMANENT;
		}
	}
	
	public boolean isRegistered(String key) {
		return isRegistered(key, null);
	}
	
	public boolean isRegistered(String key, String keyStoreType) {
		// A key store that cannot be created or queried reports the key as not registered.
		try {
			return getKeyStore(keyStoreType).hasKey(key);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public boolean deregister(String key, boolean resetSecureStorage) throws Exception {
		return deregister(key, null, resetSecureStorage);
	}
	
	public boolean deregister(String key, String keyStoreType, boolean resetSecureStorage) throws Exception {
		// Returns the key store's own result for the removal.
		return getKeyStore(keyStoreType).removeKey(key);
	}
	
	protected boolean isEnrollAllowed() throws Exception {

		// The reenrol flag is single-use: the first call after a successful reenroll returns true
		// and removes the flag, and every later call returns false.
		Storage storage = StorageUtils.getDefaultStorage(getContext());

		//
		// If a re-enrol flag is present, consume it and allow enrolment
		//
		if (storage.isReenrolFlagPresent(getContext(), getID())) {
    		storage.removeReenrolFlag(getContext(), getID());
    		return true;
		}
		
		return false;
	}
	
	protected Class getAuthenticate() {
		return authenticationFragment;
	}

	protected Class getEnroll() {
		return enrolFragment;
	}

    protected Class getVerifyAndReenrol() {
        return verifyAndReenrolFragment;
    }

    /**
     * With the factory-based initialize this class is never null, since a missing fragment became
     * EmptyFragment. Code 2013 is only thrown when the seven-argument initialize was given a null
     * fragment.
     */
    protected Class getVerifyAndReenrolAndCheckSupport() throws Exception {
        Class cls = getVerifyAndReenrol();
        if (cls != null) {
            return cls;
        }
        throw new FragmentInitializationException(2013, "Authenticator does not support verify and reenrol.");
    }

	protected Class getController() { return controller; }
	protected Class<?> getDefaultController() { return null; };

	protected Class<?> getDefaultActivity() { return CaptureActivity.class; }

	protected AuthenticatorCallback getCallback() { return callback; }
	
	/**
	 * Arguments shared by every controller; the handler id ties the controller to the instance id
	 * returned to the caller.
	 */
	protected void addCommonCaptureControllerExtras(String instanceId, Bundle args, Bundle extensions) {
		args.putBundle("extra.extensions", extensions);
		args.putString("extra.id", getID());
		args.putString("extra.type", getType().toString());
		args.putString("extra.factor", getFactor().toString());
		args.putString("extra.handler.id", instanceId);
	}

	/**
	 * Adds the fragment and controller classes as Serializable so the capture activity can
	 * instantiate them from the intent, plus the same id, type and factor values that controllers
	 * receive.
	 */
	protected void addCommonCaptureFragmentExtras(String instanceId, Bundle args, Class<?> fragment, Class<?> controller, Bundle extensions, boolean isAuthentication) {
		args.putSerializable("extra.fragment", fragment);
		args.putSerializable("extra.controller", controller);
		args.putBundle("extra.extensions", extensions);
		args.putString("extra.id", getID());
		args.putString("extra.handler.id", instanceId);
		args.putString("extra.type", getType().toString());
		args.putString("extra.factor", getFactor().toString());
	}

	public Type getType() {
		return Type.STANDARD;
	}

	public String register(String key, Bundle extensions, AuthenticatorCallback callback) throws Exception {
    	// Passing false skips reenroll and unlock tokens, so registration cannot unlock a locked
    	// authenticator.
    	performPreRegAndAuthChecks(false, extensions);

		// With isAuthentication false, ENROL_DISALLOWED never comes back here, which is why the
		// switch has no case for it.
		AuthenticationState state = getAuthenticationState(extensions, false);
		
		switch (state) {
			case PERM_LOCKED:
				// Lock failures go to the callback with code 7, and the method then returns null
				// instead of an instance id.
				callback.onFailed(this, 7, context.getString(ResourceIds.string.authenticator_locked));
				break;
			case TEMP_LOCKED: {
				// The temporary lock time read from storage is formatted into the localized
				// message.
				int ttl = getTemporaryLockWaitTime(extensions);
				String text = context.getString(ResourceIds.string.authenticator_locked_temp, ttl);
				callback.onFailed(this, 7, text);
				break;
			}
			case DO_ENROL:
				// Storage is updated with the optional keyStoreOrder extension before the enrol
				// capture starts.
				updateEnrolmentStorage(extensions);
				return startRegistration(enrolFragment, controller, key, extensions, AuthenticationMode.ENROL, callback);
			case DO_VERIFY:
				// An enrolled fingerprint authenticator is re-registered through the enrol
				// fragment in ENROL mode; other factors verify through the authentication
				// fragment.
				if (getFactor() == Factor.FINGERPRINT) {
					return startRegistration(enrolFragment, controller, key, extensions, AuthenticationMode.ENROL, callback);
				} else {
					return startRegistration(authenticationFragment, controller, key, extensions, AuthenticationMode.VERIFY, callback);
				}
			case DO_VERIFY_AND_REENROL:
                return startRegistration(getVerifyAndReenrolAndCheckSupport(), controller, key, extensions, AuthenticationMode.VERIFY_AND_REENROL, callback);
		}
	// Reached only after a lock failure was reported to the callback.
	return null;
	}

	/**
	 * Makes the same state decision as register but reports every failure as a
	 * ControllerInitializationException instead of through the callback. Unlike register,
	 * DO_VERIFY uses VERIFY mode for every factor, including fingerprint.
	 */
	public CaptureControllerProtocol getRegistrationController(String key, Bundle extensions, AuthenticatorCallback callback) throws Exception {
		try {
			performPreRegAndAuthChecks(false, extensions);

			AuthenticationState state = getAuthenticationState(extensions, false);

			switch (state) {
				case PERM_LOCKED: {
					String msg = context.getString(ResourceIds.string.authenticator_locked);
					throw new ControllerInitializationException(7, msg);
				}
				case TEMP_LOCKED: {
					int ttl = getTemporaryLockWaitTime(extensions);
					String text = context.getString(ResourceIds.string.authenticator_locked_temp, ttl);
					// The lock time is also carried in the exception so callers can read it
					// without parsing the message.
					throw new ControllerInitializationException(7, text, ttl);
				}
				case DO_ENROL:
					// A controller class is required on this path; without one, error 2012 is
					// thrown.
					if (controller != null) {
						updateEnrolmentStorage(extensions);
						return getRegistrationController(getUniqueInstanceId(), controller, key, extensions, AuthenticationMode.ENROL, callback);
					} else {
						String msg = context.getString(ResourceIds.string.no_controller);
						throw new ControllerInitializationException(2012, msg);
					}
				case DO_VERIFY:
					if (controller != null) {
						return getRegistrationController(getUniqueInstanceId(), controller, key, extensions, AuthenticationMode.VERIFY, callback);
					} else {
						String msg = context.getString(ResourceIds.string.no_controller);
						throw new ControllerInitializationException(2012, msg);
					}
				case DO_VERIFY_AND_REENROL:
					if (controller != null) {
						return getRegistrationController(getUniqueInstanceId(), controller, key, extensions, AuthenticationMode.VERIFY_AND_REENROL, callback);
					} else {
						String msg = context.getString(ResourceIds.string.no_controller);
						throw new ControllerInitializationException(2012, msg);
					}
			}

			// Reached for states with no case above.
			String msg = context.getString(ResourceIds.string.unexpected_authenticator_state);
			throw new ControllerInitializationException(2012, msg);

		} catch (ControllerInitializationException e) {
			throw e;
		} catch (Exception e) {
			throw new ControllerInitializationException(2012, e.getLocalizedMessage());
		}
	}

	/**
	 * Initialize the registration capture controller and store its callback.
	 *
	 * @param instanceId
	 * @param captureControllerClass
	 * @param key
	 * @param extensions
	 * @param authenticationMode
	 * @param callback
	 * @return
	 * @throws Exception
	 */
	protected CaptureControllerProtocol getRegistrationController(
			String instanceId,
			Class<?> captureControllerClass,
			String key,
			Bundle extensions,
			AuthenticationMode authenticationMode,
			AuthenticatorCallback callback) throws Exception {
		this.callback = callback;

		Bundle args = new Bundle();
		addCommonCaptureControllerExtras(instanceId, args, extensions);
		args.putString("extra.key", key);
		args.putString("extra.authentication.mode", authenticationMode.toString());
		// Set to true only on registration controllers; the authentication arguments leave it out.
		args.putBoolean("extra.registration", true);

		// The controller is built from the class and this argument bundle, then stored with this
		// authenticator and callback in the broker.
		CaptureControllerProtocol controllerProtocol = controllerInstantiator.initializeFromClass(captureControllerClass, getContext(), args);
		AuthenticationBroker.getInstance().storeControllerCallback(controllerProtocol, this, callback);
		return controllerProtocol;
	}

	/**
	 * Start Registration.
	 *
	 * @param captureFragmentClass
	 * @param captureControllerClass
	 * @param extensions
	 * @param authenticationMode
	 * @param callback
     * @return
     * @throws Exception
     */
	protected String startRegistration(
			Class<?> captureFragmentClass,
			Class<?> captureControllerClass,
			String key,
			Bundle extensions,
			AuthenticationMode authenticationMode,
			AuthenticatorCallback callback) throws Exception {
		// Each started registration gets a fresh id, which is returned to the caller and also used
		// as the handler id.
		String id = getUniqueInstanceId();

		//
		// Create capture arguments bundle
		//
		Bundle args = new Bundle();
		addCommonCaptureFragmentExtras(id, args, captureFragmentClass, captureControllerClass, extensions, false);
		args.putString("extra.key", key);
		args.putBoolean("extra.registration", true);

		// A controller is built only when one is configured and the fragment implements
		// ControllerAware; the same id links the fragment and controller arguments.
		if (captureControllerClass != null && ControllerAware.class.isAssignableFrom(captureFragmentClass)) {
			getRegistrationController(id, captureControllerClass, key, extensions, authenticationMode, callback);
		}

		//
		// Start capture activity
		//
		new Thread(() -> launchCaptureActivityForRegistration(args)).start();

		return id;
	}

	public boolean reenroll(String reenrolToken) throws Exception {
		// Storage decides whether the token is accepted; only then are enrolled data cleared and
		// the flag written.
		boolean successfulReenrol = StorageUtils.getDefaultStorage(context).allowEnroll(getID(), reenrolToken);

		if (successfulReenrol) {
			removeEnrolledData();
			// The re-enrol flag is written only when the token was accepted. A following
			// authentication on an unenrolled authenticator then gets DO_ENROL once instead of
			// ENROL_DISALLOWED.
			flagReenroll();
		}

    	return successfulReenrol;
	}

	/**
	 * Flag reenroll-has-been-used.
	 */
	protected void flagReenroll() throws Exception {
		StorageUtils.getDefaultStorage(getContext()).writeReenrolFlag(getContext(), getID());
	}

	public boolean unlock(String unlockToken) throws Exception {
		// Returns whether storage accepted the token for this ID.
		return StorageUtils.getDefaultStorage(context).unlock(getID(), unlockToken);
	}
	
	public String authenticate(KeyInfo[] keyInfo, Bundle extensions, AuthenticatorCallback callback) throws Exception {
		// Passing true applies reenroll and then unlock tokens before the state is read, so a
		// valid token in the same call can change the state chosen next.
		performPreRegAndAuthChecks(true, extensions);

		//check state, may be enrolled or not, may have a token or not
		AuthenticationState state = getAuthenticationState(extensions, true);
		
		switch (state) {
		case PERM_LOCKED:
			//Permanently locked
			callback.onFailed(this, 7, context.getString(ResourceIds.string.authenticator_locked));
			break;
		case TEMP_LOCKED: {
			int ttl = getTemporaryLockWaitTime(extensions);
			String text = context.getString(ResourceIds.string.authenticator_locked_temp, ttl);
			callback.onFailed(this, 7, text);
			break;
		}
		case DO_ENROL:
			//start enrol activity
			return startAuthentication(enrolFragment, controller, keyInfo, extensions, AuthenticationMode.ENROL, callback);
		case DO_VERIFY:
			//start auth activity
			return startAuthentication(authenticationFragment, controller, keyInfo, extensions, AuthenticationMode.VERIFY, callback);
		case DO_VERIFY_AND_REENROL:
			return startAuthentication(getVerifyAndReenrolAndCheckSupport(), controller, keyInfo, extensions, AuthenticationMode.VERIFY_AND_REENROL, callback);
		case ENROL_DISALLOWED:
			// The supplied keys are removed from their key stores before the failure is reported,
			// with code 11 from getNoBiometricsError.
			removeKeys(keyInfo);
			ErrorInfo errorInfo = getNoBiometricsError();
			callback.onFailed(this, errorInfo.code, errorInfo.message);
		}
		
		// A null return means a failure was reported through the callback.
		return null;
	}

	/**
	 * Controller form of authenticate: the same states apply, and each failure becomes a
	 * ControllerInitializationException. ENROL_DISALLOWED still removes the keys first.
	 */
	public CaptureControllerProtocol getAuthenticationController(
			KeyInfo[] keyInfo, 
			Bundle extensions, 
			AuthenticatorCallback callback) throws Exception {
		
		try {
			performPreRegAndAuthChecks(true, extensions);
			
			//check state, may be enrolled or not, may have a token or not
			AuthenticationState state = getAuthenticationState(extensions, true);
			
			switch (state) {
				case PERM_LOCKED: {
					String msg = context.getString(ResourceIds.string.authenticator_locked);
					throw new ControllerInitializationException(7, msg);
				}
				case TEMP_LOCKED: {
					int ttl = getTemporaryLockWaitTime(extensions);
					String text = context.getString(ResourceIds.string.authenticator_locked_temp, ttl);
					throw new ControllerInitializationException(7, text, ttl);
				}
				case DO_ENROL:
					if (controller != null) {
						return getAuthenticationController(getUniqueInstanceId(), controller, keyInfo, extensions, AuthenticationMode.ENROL, callback);
					} else {
						String msg = context.getString(ResourceIds.string.no_controller);
						throw new ControllerInitializationException(2012, msg);
					}
				case DO_VERIFY:
					if (controller != null) {
						return getAuthenticationController(getUniqueInstanceId(), controller, keyInfo, extensions, AuthenticationMode.VERIFY, callback);
					} else {
						String msg = context.getString(ResourceIds.string.no_controller);
						throw new ControllerInitializationException(2012, msg);
					}
				case DO_VERIFY_AND_REENROL:
					if (controller != null) {
						return getAuthenticationController(getUniqueInstanceId(), controller, keyInfo, extensions, AuthenticationMode.VERIFY_AND_REENROL, callback);
					} else {
						String msg = context.getString(ResourceIds.string.no_controller);
						throw new ControllerInitializationException(2012, msg);
					}
				case ENROL_DISALLOWED:
					removeKeys(keyInfo);
					ErrorInfo errorInfo = getNoBiometricsError();
					throw new ControllerInitializationException(errorInfo.code, errorInfo.message);	
			}
			
			String msg = context.getString(ResourceIds.string.unexpected_authenticator_state);
			throw new ControllerInitializationException(2012, msg);
		} catch (ControllerInitializationException e) {
			throw e;
		} catch (Exception e) {
			throw new ControllerInitializationException(2012, e.getLocalizedMessage());
		}
	}

	/**
	 * Initialize the authentication capture controller for the registered keys and store its callback.
	 *
	 * @param instanceId
	 * @param captureControllerClass
	 * @param keyInfo
	 * @param extensions
	 * @param authenticationMode
	 * @param callback
	 * @return
	 * @throws Exception
	 */
	protected CaptureControllerProtocol getAuthenticationController(
			String instanceId,
			Class<?> captureControllerClass,
			KeyInfo[] keyInfo,
			Bundle extensions,
			AuthenticationMode authenticationMode,
			AuthenticatorCallback callback) throws Exception {
		// Only keys actually present in their own key store are passed on. For example, with three
		// KeyInfo entries of which one exists, "extra.keys" holds that single key; with none
		// present, error 2005 is thrown.
		this.callback = callback;

		List<String> keys = new ArrayList<>();

		for (KeyInfo info : keyInfo) {
			if (getKeyStore(info.getKeyStoreType()).hasKey(info.getKey())) {
				keys.add(info.getKey());
			}
		}

		if (keys.isEmpty()) {
			throw new ControllerInitializationException(2005, "No keys");
		}

		Bundle args = new Bundle();
		addCommonCaptureControllerExtras(instanceId, args, extensions);
		args.putStringArray("extra.keys", keys.toArray(new String[]{}));
		args.putString("extra.authentication.mode", authenticationMode.toString());

		CaptureControllerProtocol controllerProtocol = controllerInstantiator.initializeFromClass(captureControllerClass, getContext(), args);
		AuthenticationBroker.getInstance().storeControllerCallback(controllerProtocol, this, callback);
		return controllerProtocol;
	}

	/**
	 * Start authentication.
	 *
	 * @param captureFragmentClass
	 * @param captureControllerClass
	 * @param keyInfo
	 * @param extensions
	 * @param authenticationMode
	 * @param callback
     * @return
     * @throws Exception
     */
	protected String startAuthentication(
			Class<?> captureFragmentClass,
			Class<?> captureControllerClass,			
			KeyInfo[] keyInfo, 
			Bundle extensions, 
			AuthenticationMode authenticationMode,
			AuthenticatorCallback callback) throws Exception {
		// Same key filter as the controller path, but an empty result is reported through the
		// callback with code 2005, and no instance id is allocated.
		List<String> keys = new ArrayList<>();
		
		for (KeyInfo info : keyInfo) {
			if (getKeyStore(info.getKeyStoreType()).hasKey(info.getKey())) {
				keys.add(info.getKey());
			}
		}
		
		if (keys.isEmpty()) {
			callback.onFailed(this, 2005, "No keys");
			return null;
		}

		String id = getUniqueInstanceId();
		
		//
		// Create capture arguments bundle
		//
		Bundle args = new Bundle();
		addCommonCaptureFragmentExtras(id, args, captureFragmentClass, captureControllerClass, extensions, false);
		args.putStringArray("extra.keys", keys.toArray(new String[]{}));

		//
		// Initialize the controller if one is being used
		//
		if (captureControllerClass != null && ControllerAware.class.isAssignableFrom(captureFragmentClass)) {
			// The keys were already checked as non-empty above, so this repeats the filter and
			// builds the controller with the same id.
			getAuthenticationController(id, captureControllerClass, keyInfo, extensions, authenticationMode, callback);
		}

		//
		// Start capture activity
		//
		new Thread(() -> launchCaptureActivity(args)).start();

		return id;
	}

	/**
	 * Launch capture activity.
	 * 
	 * @param args
	 */
	private void launchCaptureActivity(Bundle args) {
		// The intent carries the whole argument bundle as extras for the capture activity to read.
		Intent intent = createCaptureActivityIntent();
		intent.putExtras(args);
        context.startActivity(intent);
	}

	private void launchCaptureActivityForRegistration(Bundle args) {
		Intent intent = createCaptureActivityIntent();
		intent.putExtras(args);
		context.startActivity(intent);
	}

	/**
	 * Random version 4 UUID, separate from the counter-based instance ids.
	 */
	protected String createUUID() {
		return UUID.randomUUID().toString();
	}

	public void terminate(boolean allAuthenticators, Bundle extensions, TerminateCallback callback) {
		LogUtils.INSTANCE.logVerbose(context, "AbstractAuthenticator terminate");
		// Delegated to the broker, which tracks the running instances and controllers.
		AuthenticationBroker.getInstance().terminateAuthenticatorInstance(getContext(), allAuthenticators, extensions, callback);
	}

	public void terminate(String instanceId, boolean untrustTransaction, Bundle extensions, TerminateCallback callback) {
		// Targets a single instance by the id that register or authenticate returned.
		AuthenticationBroker.getInstance().terminateAuthenticatorInstance(getContext(), instanceId, untrustTransaction, extensions, callback);
	}

	public void reset() throws Exception {
		
		if (context != null) {

			// Removes eleven storage entries for this ID, suffixed "-a001" to "-a009" and then
			// "-a00a" and "-a00b". Nothing is removed when context is null, which happens before
			// initialize has run.
			for (char c='1'; c<='9'; c++) {
				StorageUtils.getDefaultStorage(context).remove(getID() + "-a00" + c);
			}

			for (char c='a'; c<='b'; c++) {
				StorageUtils.getDefaultStorage(context).remove(getID() + "-a00" + c);
			}
		}
	}

	protected void updateEnrolmentStorage(Bundle extensions) throws Exception {
		// The keyStoreOrder extension may be null and is passed through as is.
		StorageUtils.updateEnrolmentStorage(context, getID(), getKeyStoreOrderExtension(extensions));
	}

	protected abstract boolean isEnrolled() throws Exception;

	/**
	 * Does nothing by default; reenroll calls it after a token is accepted, so subclasses clear
	 * their enrolment data here.
	 */
	protected void removeEnrolledData() throws Exception {
	}

	public void sign(String key, String keyStoreType, byte[] signatureData, IXAAuthenticationHandler callback) throws Exception {
		sign(null, key, keyStoreType, signatureData, callback);
	}

	public void sign(LifecycleOwner activity, String key, String keyStoreType, byte[] hash, IXAAuthenticationHandler callback) throws Exception {
		// Key store properties from getKeyStoreProperties select the store, with "Software" used
		// when the type is null.
		IXAFactor ixaFactor = new IXAFactor(context, key, 18, getKeyStoreProperties(keyStoreType));
		authenticate(ixaFactor, hash, callback);
	}

	protected void authenticate(IXAFactor ixaFactor, byte[] signatureData, IXAAuthenticationHandler callback) throws Exception {
		// A null factor returns without calling the callback.
		if (ixaFactor == null) {
			return;
		}

		// The "token" value is read from the persisted extensions and parsed as a millisecond
		// timestamp, so a non-numeric value throws. Signing proceeds only while the elapsed time
		// is within the stored timeout. For example, a token of 1000, a current time of 4000 and a
		// timeout of 5000 give 3000 ≤ 5000, so signing goes ahead. Without a token, the callback
		// is never invoked.
		String sdkToken = getExtensions().getString("token");
		if (sdkToken != null) {
			long timeStamp = Long.parseLong(sdkToken);
			long timeNow = System.currentTimeMillis();
			long timeout = StorageUtils.getDefaultStorage(context).getSignTimeout(getID());
			//
			// Check the sign timeout value hasn't expired
			//
			if (timeNow-timeStamp <= timeout) {
				ixaFactor.authenticateAndWait(signatureData, callback);
			} else {
				// An expired token fails with code 3 and the localized signature timeout message.
				callback.onAuthenticationFailed(3, getContext().getString(ResourceIds.string.signature_time_out));
			}
		}

	}
	
	public Bundle getExtensions() {
		// Returns the bundle stored under EXTENSIONS.
		return StorageUtils.getBundle(getContext(), EXTENSIONS);
	}
	
	protected void performPreAuthChecks(Bundle extensions) throws Exception {
		//
		// Check reenroll extension
		//
		String reenrolToken = getReenrollExtension(extensions);
		if (reenrolToken != null) {
			reenroll(reenrolToken);
		}
		//
		// Check unlock extension
		//
		String unlockToken = getUnlockExtension(extensions);
		if (unlockToken != null) {
			unlock(unlockToken);
		}
	}
	
	/**
	 * Same "Software" default as getKeyStore, but without the algorithm property; used to
	 * configure IXAFactor for signing.
	 */
	protected Bundle getKeyStoreProperties(String keyStoreType) {
		Bundle properties = new Bundle();
		
		if (keyStoreType == null) {
			properties.putString("keyStoreOrder", "Software");
		} else {
			properties.putString("keyStoreOrder", keyStoreType);
		}
		
		properties.putBoolean("useSpecifiedKeyStore", true);

		return properties;
	}
	
	protected SecureKeyStore getKeyStore(String keyStoreType) throws SecurityFactoryException {

        // A null type means the "Software" store. A new properties bundle is built, and the
        // factory is asked for a store on every call.
        if (keyStoreType == null) {
            keyStoreType = "Software";
        }

        Bundle properties = new Bundle();
        properties.putString("key.property.algorithm", "EC");
        properties.putString("keyStoreOrder", keyStoreType);
		properties.putBoolean("useSpecifiedKeyStore", true);

		SecureKeyStore keyStore = SecureStorageFactory.getKeyStoreInstance(context, properties);
		
		return keyStore;
	}
	
	protected String getKeyStoreOrderExtension(Bundle extensions) {
		// A null bundle or an absent entry both yield null.
		if (extensions != null) {
			//
			// Check if key store order is present
			//
			String keyStoreOrder = extensions.getString("keyStoreOrder");
		
			if (keyStoreOrder != null) {
				return keyStoreOrder;
			}
		}
		
		return null;
	}
	
	public void cancel() {
		// The cancel request is sent as a "CancelAuthUI" event through EventHandler.
		EventHandler.getInstance(context).send("CancelAuthUI", null);
	}
	
	protected Intent createCaptureActivityIntent() {
		Intent intent = new Intent(context, captureActivity);
		// FLAG_ACTIVITY_NEW_TASK is needed because the stored context need not be an Activity. The
		// global setting adds a multiple-task launch that clears the task.
		if (GlobalSettings.getInstance().isFixDeviceOsCapture()) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}

	protected int getTemporaryLockWaitTime(Bundle extensions) throws Exception {
		// The stored lock time for this ID; it is shown in the temporary-lock messages.
		return StorageUtils.getDefaultStorage(context).getTempLockTime(getID());
	}

	protected void performCommonPreRegAndAuthChecks(Bundle extensions) throws Exception {
		//
		// Check if authenticator is supported
		//
		if (!isSupported()) {
			// A plain Exception; the controller paths wrap it as code 2012, and the callback paths
			// let it propagate.
			throw new Exception("Not supported");
		}
		//
		// Always remove current extensions
		//
		StorageUtils.removeBundle(getContext(), EXTENSIONS);
		//
		// Check for common extensions
		//
		processCommonExtensions(extensions);
	}

	/**
	 * The flag is true only on authentication paths, so only they honour unlock and reenroll
	 * tokens.
	 */
	protected void performPreRegAndAuthChecks(boolean allowUnlockReeroll, Bundle extensions) throws Exception {
		performCommonPreRegAndAuthChecks(extensions);
		if (allowUnlockReeroll) {
			performPreAuthChecks(extensions);
		}
	}

	protected void processCommonExtensions(Bundle extensions) throws Exception {
		// With a null bundle, stored lock parameters and sign timeout are left untouched.
		// Otherwise each lock value, present or null, is handed to storage.
		if (extensions != null) {
			//
			// Check if lock parameters are present
			//
			String lockMaxUnlocks = extensions.getString("lock.max.unlocks");
			String lockSuspendInitial = extensions.getString("lock.suspend.init");
			String lockSuspendIncrement = extensions.getString("lock.suspend.inc");

			StorageUtils.getDefaultStorage(context).updateLockParams(getID(), lockMaxUnlocks, lockSuspendInitial, lockSuspendIncrement);

			processSignTimeoutExtension(extensions);
		}
	}
	
	protected void processSignTimeoutExtension(Bundle extensions) throws Exception {
		if (extensions != null) {
			//
			// Check if custom sign timeout parameter is present
			//
			String signTimeout = extensions.getString("sign.timeout");

			// The value may be null when absent; storage decides how that is handled.
			StorageUtils.getDefaultStorage(context).updateSignTimeout(getID(), signTimeout);
		}
	}
	
	protected ErrorInfo getNoBiometricsError() {
		// Code 11 is used whenever an unenrolled authenticator is refused enrolment during
		// authentication.
		return new ErrorInfo(11, context.getString(ResourceIds.string.enrolled_data_missing));
	}
	
	/**
	 * Pairs an error code with a localized message for callback or exception reporting.
	 */
	protected static class ErrorInfo {
		public int code;
		public String message;
		
		public ErrorInfo(int code, String message) {
			this.code = code;
			this.message = message;
		}
	}
	
	/**
	 * The base getAuthenticationState returns every value except DO_VERIFY_AND_REENROL; a subclass
	 * that overrides it can return that value.
	 */
	public enum AuthenticationState {
		PERM_LOCKED,
		TEMP_LOCKED,
		DO_ENROL,
		DO_VERIFY,
		DO_VERIFY_AND_REENROL,
		ENROL_DISALLOWED
	}

}
