/*
 * Implements the SDK's public entry points by handing each call to a helper object. Most
 * operations build a new helper per call and return it as the IUafClientOperation handle. All
 * authenticate overloads instead use one AuthenticationOperation per instance, and the
 * registration queries use one RegistrationChecker per instance. That same AuthenticationOperation
 * receives the retry values parsed in notifyUafResult and is handed to the OOTP generator.
 * Process-wide state such as the choice UI, the data store and the initialised flag lives in the
 * SdkState singleton, and location goes through the LocationTracker singleton, so those values are
 * shared by every instance of this class.
 */
package com.qualevik.fido.client.sdk.core.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.qualevik.fido.client.sdk.auth.AuthenticationOperation;
import com.qualevik.fido.client.sdk.core.AuthenticationCallback;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.ILocationListener;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;
import com.qualevik.fido.client.sdk.core.IUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.core.IUafAuthenticationExCallback;
import com.qualevik.fido.client.sdk.core.IUafCheckForRegistrationsCallback;
import com.qualevik.fido.client.sdk.core.IUafCheckPolicyCallback;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafDiscoverCallback;
import com.qualevik.fido.client.sdk.core.IUafInitialiseCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationExCallback;
import com.qualevik.fido.client.sdk.core.NotifyResultCallback;
import com.qualevik.fido.client.sdk.core.OOTPGenerationCallback;
import com.qualevik.fido.client.sdk.core.OOTPGenerationParams;
import com.qualevik.fido.client.sdk.dereg.DeregistrationManager;
import com.qualevik.fido.client.sdk.dereg.UafDeregistrationOperation;
import com.qualevik.fido.client.sdk.discover.UafDiscoverOperation;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.DeviceInfoExtension;
import com.qualevik.fido.client.sdk.exts.LocationTracker;
import com.qualevik.fido.client.sdk.init.UafInitialiser;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorReg;
import com.qualevik.fido.client.sdk.model.DeviceInfo;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.notify.NotifyUafResultOperation;
import com.qualevik.fido.client.sdk.otp.OotpGenerator;
import com.qualevik.fido.client.sdk.policy.PolicyChecker;
import com.qualevik.fido.client.sdk.policy.RegistrationChecker;
import com.qualevik.fido.client.sdk.reg.RegistrationOperation2;
import com.qualevik.fido.client.sdk.state.DeviceInfoBundler;
import com.qualevik.fido.client.sdk.state.Keys;
import com.qualevik.fido.client.sdk.state.KeyManager;
import com.qualevik.fido.client.sdk.state.LockStatusManager;
import com.qualevik.fido.client.sdk.state.ReenrolHandler;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.SDKPreferences;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.crypto.log.LogUtils;

public class FidoSdkImpl implements IFidoSdk {
	
	/**
	 * One object for the life of this instance, so every authenticate overload returns the same
	 * handle. Retry values from notifyUafResult are set on it, and generateOOTP passes it on, so
	 * these calls share whatever state it holds.
	 */
	private final AuthenticationOperation authOperation = new AuthenticationOperation();
	/**
	 * Shared by checkForRegistrations, getMatchingAuthenticators, isRegistered,
	 * getMatchingAuthenticatorList and isSdkAuthenticator. checkForRegistrations returns this
	 * object itself as its handle.
	 */
	private final RegistrationChecker registrationChecker = new RegistrationChecker();
	
	/**
	 * Fails fast on a null context, before SDKPreferences.initialize runs, so no instance is ever
	 * built without that call having been made.
	 */
	public FidoSdkImpl(final Context androidContext) {	
		if (androidContext == null) {
			throw new NullPointerException("androidContext is null");
		}
		SDKPreferences.initialize(androidContext);
	}	

	@Override
	public IUafClientOperation initialise(final Context androidContext, final IUafInitialiseCallback callback) {
		final UafInitialiser initialiser = new UafInitialiser();
		initialiser.initialise(androidContext, null, null, callback);
		return initialiser;
	}

	@Override
	public IUafClientOperation initialise(Context androidContext, Bundle extras,
			IUafInitialiseCallback callback) {
		final UafInitialiser initialiser = new UafInitialiser();
		initialiser.initialise(androidContext, extras, null, callback);
		return initialiser;
	}

	@Override
	public IUafClientOperation initialise(Context androidContext, Bundle extras,
			CaptureFragmentFactory factory,
			IUafInitialiseCallback callback) {
		final UafInitialiser initialiser = new UafInitialiser();
		initialiser.initialise(androidContext, extras, factory, callback);
		return initialiser;
	}

	@Override
	public IUafClientOperation discover(final Context androidContext, final IUafDiscoverCallback callback) {
		// Asynchronous form: the result reaches the callback, and the returned operation is the
		// handle.
		UafDiscoverOperation discoverOperation = new UafDiscoverOperation();
		discoverOperation.discover(androidContext, callback);
		return discoverOperation;		
	}	

	@Override
	public DiscoveryData discover(final Context androidContext) throws Exception {
		// Synchronous form: returns the data directly and lets any failure propagate as an
		// exception.
		return new UafDiscoverOperation().discoverSync(androidContext);
	}	
		
	@Override
	public IUafClientOperation register(final Context androidContext, final String appId,
			final IUafRegistrationCallback callback) throws Exception {
		// The two overloads without extras differ only in callback type, and both pass null extras
		// to the same register method.
		RegistrationOperation2 registrationOperation = new RegistrationOperation2();
		registrationOperation.register(androidContext, appId, null, callback);
		return registrationOperation;
	}
	
	@Override
	public IUafClientOperation register(final Context androidContext, final String appId,
			final IUafRegistrationExCallback callback) throws Exception {
		RegistrationOperation2 registrationOperation = new RegistrationOperation2();
		registrationOperation.register(androidContext, appId, null, callback);
		return registrationOperation;
	}

	@Override
	public IUafClientOperation register(final Context androidContext, final String appId, final Bundle extras,
			final IUafRegistrationExCallback callback) throws Exception {
		RegistrationOperation2 registrationOperation = new RegistrationOperation2();
		registrationOperation.register(androidContext, appId, extras, callback);
		return registrationOperation;
	}
	
	@Override
	public IUafClientOperation authenticate(final Context androidContext, final String appId,
			final IUafAuthenticationCallback callback) throws Exception {
		// Overloads without a filter default to AuthenticatorFilter.UnregisteredEmbedded.
		return authenticate(androidContext, appId, AuthenticatorFilter.UnregisteredEmbedded, callback);
	}

	@Override
	public IUafClientOperation authenticate(final Context androidContext, final String appId,
			final AuthenticatorFilter filter, final IUafAuthenticationCallback callback) throws Exception {
		// No extras are accepted here, so null is passed; only the AuthenticationCallback
		// overloads forward extras.
		authOperation.authenticateWithUafCallback(androidContext, appId, null, filter, callback);
		return authOperation;
	}

	@Override
	public IUafClientOperation authenticate(final Context androidContext, final String appId,
			final IUafAuthenticationExCallback callback) throws Exception {
		return authenticate(androidContext, appId, AuthenticatorFilter.UnregisteredEmbedded, callback);
	}

	@Override
	public IUafClientOperation authenticate(final Context androidContext, final String appId,
			final AuthenticatorFilter filter, final IUafAuthenticationExCallback callback) throws Exception {
		authOperation.authenticateWithExCallback(androidContext, appId, null, filter, callback);
		return authOperation;
	}

	@Override
	@SuppressWarnings("deprecation")
	public IUafClientOperation authenticate(final Context androidContext, final String appId,
			final AuthenticationCallback callback) throws Exception {
		return authenticate(androidContext, appId, AuthenticatorFilter.UnregisteredEmbedded, callback);
	}

	@Override
	@SuppressWarnings("deprecation")
	public IUafClientOperation authenticate(final Context androidContext, final String appId,
											final AuthenticatorFilter filter, final AuthenticationCallback callback) throws Exception {
		authOperation.authenticateWithCallback(androidContext, appId, null, filter, callback);
		return authOperation;
	}

	@Override
	@SuppressWarnings("deprecation")
	public IUafClientOperation authenticate(final Context androidContext, final String appId, final Bundle extras,
			final AuthenticationCallback callback) throws Exception {
		// Same default filter as the other filterless overloads, while extras are kept and
		// forwarded.
		return authenticate(androidContext, appId, extras, AuthenticatorFilter.UnregisteredEmbedded, callback);
	}

	@Override
	@SuppressWarnings("deprecation")
	public IUafClientOperation authenticate(final Context androidContext, final String appId, final Bundle extras,
			final AuthenticatorFilter filter, final AuthenticationCallback callback) throws Exception {
		authOperation.authenticateWithCallback(androidContext, appId, extras, filter, callback);
		return authOperation;
	}

	@Override
	public IUafClientOperation checkForRegistrations(final Context context, final String appId, final String username,
													 final String authenticatorIndex,
													 final IUafCheckForRegistrationsCallback callback) {

		// Parameter order here is appId, username, authenticatorIndex. getMatchingAuthenticators
		// and isRegistered take authenticatorIndex before username, so callers must follow each
		// signature.
		registrationChecker.checkForRegistrations(context, appId, username, authenticatorIndex, callback);
		return registrationChecker;
	}

	@Override
	public AuthenticatorReg[][] getMatchingAuthenticators(Context context, String appID, String authenticatorIndex,
														  String username) throws Exception {
		// Returns an array of registration sets. getMatchingAuthenticatorList returns a flat array
		// from the same checker.
		return registrationChecker.fetchRegistrationSets(context, appID, authenticatorIndex, username);
	}

	@Override
	public boolean isRegistered(Context context, String appId, String authenticatorIndex, String username) throws Exception {
		return registrationChecker.hasRegistration(context, appId, authenticatorIndex, username);
	}

	@Override
	public IUafClientOperation checkPolicy(final Context androidContext, final String appID,
			final IUafCheckPolicyCallback callback) {
		PolicyChecker policyChecker = new PolicyChecker();
		// Without a filter argument, null is passed, leaving the choice of filtering to
		// PolicyChecker.
		policyChecker.checkPolicy(androidContext, appID, null, callback);
		return policyChecker;
	}

	@Override
	public IUafClientOperation checkPolicy(final Context androidContext, final String appID, final AuthenticatorFilter filter,
			final IUafCheckPolicyCallback callback) {
		PolicyChecker policyChecker = new PolicyChecker();
		policyChecker.checkPolicy(androidContext, appID, filter, callback);
		return policyChecker;
	}
		
	@Override
	public void setAuthenticatorChoiceUI(final AuthenticatorChoiceUI choiceUI) {	
		// Stored in the SdkState singleton, so the UI set here is also seen through any other
		// FidoSdkImpl instance.
		SdkState.getInstance().setChoiceUi(choiceUI);		
	}

	@Override
	public AuthenticatorChoiceUI getAuthenticatorChoiceUI() {
		return SdkState.getInstance().getChoiceUi();		
	}

	@Override
	public Authenticator[] checkForUnsupportedAuthenticators(final Context androidContext, final String[] facetIDs) {
		// Fully qualified because the simple name AuthenticatorFilter in this class refers to the
		// type that has UnregisteredEmbedded, which is a different type from this discover-package
		// class.
		return new com.qualevik.fido.client.sdk.discover.AuthenticatorFilter().filterAuthenticators(androidContext, facetIDs);
	}
	
	@Override
	public IUafClientOperation notifyUafResult(final Context androidContext, final String messageToDecode,
			final short messageCode) {
		NotifyUafResultOperation notifyUafResultOperation = new NotifyUafResultOperation();
		// These two overloads skip the retry header handling done by the NotifyResultCallback
		// overload; this one passes a null callback.
		notifyUafResultOperation.notifyUafResult(androidContext, messageToDecode, messageCode, null);
		return notifyUafResultOperation;
	}
	
	@Override
	public IUafClientOperation notifyUafResult(final Context androidContext, final String messageToDecode,
			final short messageCode, final INotifyUafResultCallback callback) {
		NotifyUafResultOperation notifyUafResultOperation = new NotifyUafResultOperation();
		notifyUafResultOperation.notifyUafResult(androidContext, messageToDecode, messageCode, callback);
		return notifyUafResultOperation;
	}
	
	@Override
	public IUafClientOperation notifyUafResult(final Context androidContext, final String messageToDecode,
			final short messageCode, final NotifyResultCallback callback) {
		// Both retry values are applied to authOperation before the result is sent on. User
		// retries come first, so if applyAuthRetries then throws, setRetryAttempts has already
		// run. On a UafProcessingException the error goes to the callback and null is returned
		// instead of a handle. A NumberFormatException from a non-numeric retry value is not a
		// UafProcessingException, so it propagates to the caller.
		try {
			applyUserRetries(androidContext, messageToDecode);
			applyAuthRetries(androidContext, messageToDecode);
			
			NotifyUafResultOperation notifyUafResultOperation = new NotifyUafResultOperation();
			notifyUafResultOperation.notifyUafResult(androidContext, messageToDecode, messageCode, callback);
			return notifyUafResultOperation;
		} catch (UafProcessingException e) {			
			callback.onNotifyUafResultComplete(e.getError());
			return null;
		}
	}
	
	/**
	 * Requires exactly one UAF response message and throws PROTOCOL_ERROR_CODE otherwise. If
	 * com.qualevik.authRequest.retriesRemaining is absent, authOperation is left unchanged. A present
	 * value is fed to setSelectedIndex, for example "2" gives setSelectedIndex(2).
	 */
	private void applyAuthRetries(final Context androidContext, final String messageToDecode) {	
		// The message is validated here and again in applyUserRetries, because each helper checks
		// independently and can be called alone.
		if (UafMessageUtils.validateUafMessage(androidContext,
				messageToDecode, UafMessageUtils.OpDirection.Response, null).length != 1) {
			LogUtils.INSTANCE.logError(androidContext, "Invalid number of UAF messages in the request.");
			throw new UafProcessingException(ErrorFactory.createError(androidContext, ErrorFactory.PROTOCOL_ERROR_CODE));
		} 

		// Header extensions are read from the same encoded string that was just validated.
		Bundle headerExts = UafMessageUtils.getHeaderExtensions(androidContext, messageToDecode);
		
		String retries = headerExts.getString("com.qualevik.authRequest.retriesRemaining");
		if (retries != null) {
			// parseInt throws NumberFormatException for text such as "two", and that exception
			// escapes notifyUafResult's catch.
			int value = Integer.parseInt(retries);
			authOperation.setSelectedIndex(value);
		}
	}

	/**
	 * Same validation as applyAuthRetries, but it reads com.qualevik.user.retriesRemaining and passes
	 * the value to setRetryAttempts, for example "3" gives setRetryAttempts(3).
	 */
	private void applyUserRetries(final Context androidContext, final String messageToDecode) {
		if (UafMessageUtils.validateUafMessage(androidContext,
				messageToDecode, UafMessageUtils.OpDirection.Response, null).length != 1) {
			LogUtils.INSTANCE.logError(androidContext, "Invalid number of UAF messages in the request.");
			throw new UafProcessingException(ErrorFactory.createError(androidContext, ErrorFactory.PROTOCOL_ERROR_CODE));
		}

		Bundle headerExts = UafMessageUtils.getHeaderExtensions(androidContext, messageToDecode);

		// Read separately from the auth key, so a message may carry either value, both, or
		// neither.
		String retries = headerExts.getString("com.qualevik.user.retriesRemaining");
		if (retries != null) {
			int value = Integer.parseInt(retries);
			authOperation.setRetryAttempts(value);
		}
	}

	@Override
	public boolean isInitialised() {
		// Reads the process-wide SdkState flag, not any field of this instance.
		return SdkState.getInstance().getInitialized();
	}
	
	@Override
	public String[] getAccounts() throws Exception {
		// The KeyManager calls each use a new instance; getAccounts needs no context and returns
		// the AAIDs.
		KeyManager keyManager = new KeyManager();
		return keyManager.getAaids();
	}
	
	@Override
	public Keys getKeys(final Context androidContext, final String aaid) throws Exception {
		KeyManager keyManager = new KeyManager();
		// Looks up by aaid alone; the three-argument overload also narrows by username.
		return keyManager.getKeysForFacet(androidContext, aaid);
	}

	@Override
	public Keys getKeys(final Context androidContext, final String aaid, final String username) throws Exception {
		KeyManager keyManager = new KeyManager();
		return keyManager.getKeys(androidContext, aaid, username);
	}
	
	@Override
	public boolean hasValidKeys(final Context androidContext, final String aaid) throws Exception {
		KeyManager keyManager = new KeyManager();
		// The two-argument form asks about a usable key by aaid; the three-argument form adds
		// username.
		return keyManager.hasUsableKeyForFacet(androidContext, aaid);
	}

	@Override
	public boolean hasValidKeys(final Context androidContext, final String aaid, final String username) throws Exception {
		KeyManager keyManager = new KeyManager();
		return keyManager.hasUsableKeyForAppId(androidContext, aaid, username);
	}
	
	@Override
	public void reenrol(final Context androidContext, final String aaid, final String username, final String keyID)
			throws Exception {
		ReenrolHandler reenrolHandler = new ReenrolHandler();
		// Returns nothing, so a failure is reported only by the thrown exception.
		reenrolHandler.processReenrol(androidContext, aaid, username, keyID);
	}
	
	@Override
	public Bundle getStatus(final Context androidContext) {
		DeviceInfoBundler statusHelper = new DeviceInfoBundler();
		// Device information is returned as a Bundle built per call.
		return statusHelper.getDeviceInfoBundle(androidContext);
	}
	
	@Override
	public void reset(final Context androidContext, final IUafDeregistrationCallback callback) {
		// The reset overloads widen or narrow what is deregistered: every registration, one aaid
		// with a null keyId, or one aaid and one keyId. Each reports through the callback and
		// returns no handle.
		DeregistrationManager deregistrationManager = new DeregistrationManager();
		deregistrationManager.deregisterAll(androidContext, callback);	
	}

	@Override
	public void reset(final Context androidContext, final String aaid, final IUafDeregistrationCallback callback) {
		DeregistrationManager deregistrationManager = new DeregistrationManager();
		deregistrationManager.deregister(androidContext, aaid, null, callback);	
	}

	@Override
	public void reset(final Context androidContext, final String aaid, final String keyId, final IUafDeregistrationCallback callback) {
		DeregistrationManager deregistrationManager = new DeregistrationManager();
		deregistrationManager.deregister(androidContext, aaid, keyId, callback);	
	}

	@Override
	public IUafClientOperation deregister(final Context androidContext, final String deregistrationMessage, final IUafDeregistrationCallback callback) {
		// Unlike reset, this takes an encoded deregistration message and returns the operation as
		// a handle.
		UafDeregistrationOperation operation = new UafDeregistrationOperation();
		operation.deregister(androidContext, deregistrationMessage, callback);
		return operation;
	}
	
	@Override
	public IUafClientOperation generateOOTP(final Context androidContext, final OOTPGenerationParams params, final OOTPGenerationCallback callback) {
		OotpGenerator otpGenerator = new OotpGenerator();
		// Passes the shared authOperation, so OOTP generation uses the same object as
		// authenticate, including any retry values set by notifyUafResult. params must not be
		// null, since its getters are called directly.
		otpGenerator.generate(androidContext, authOperation, params.getAppID(), params.getUsername(), params.getAuthenticatorFilter(), params.getMode(), callback);
		return otpGenerator;
	}

	@Override
	public int getOOTPTimeToLive(Context androidContext) {
		OotpGenerator otpGenerator = new OotpGenerator();
		// A new generator is enough here, which shows the remaining lifetime is looked up through
		// the context rather than held in a generator.
		return otpGenerator.getRemainingSeconds(androidContext);
	}

	@Override
	public LockStatus getLockStatus(final Context androidContext, final String aaid) {
		LockStatusManager lockStatusManager = new LockStatusManager();
		// Lock status and unlock each use a new LockStatusManager, keyed by aaid, and unlock also
		// takes username and keyID.
		return lockStatusManager.getLockStatus(androidContext, aaid);
	}

	@Override
	public DeviceInfo getDeviceInfo(final Context androidContext) {
		DeviceInfoExtension deviceInfoExtension = new DeviceInfoExtension();
		// Device information is built per call through the extension class.
		return deviceInfoExtension.buildDeviceInfo(androidContext);
	}	

	@Override
	public void setPushNotificationServiceToken(final String token) {
		// Static setter, so the token applies to the whole process rather than to this instance.
		DeviceInfoExtension.setNotificationToken(token);
	}	
	
	@Override
	public boolean startLocator(final Context androidContext, final ILocationListener listener) {
		// Returns true only when a latitude is already known right after start. false means no fix
		// was available at the moment of the check.
		LocationTracker.getInstance().start(androidContext, listener);
		// Float.MAX_VALUE marks a position that is not yet known
		return LocationTracker.getInstance().getLatitude() != Float.MAX_VALUE;
	}
	
	@Override
	public void stopLocator(final Context androidContext) {
		// Stops the same singleton tracker that startLocator started.
		LocationTracker.getInstance().stop(androidContext);
	}

	@Override
	public AuthenticatorReg[] getMatchingAuthenticatorList(final Context context,
			final String appID, final String username, final String authenticatorIndex) throws Exception {
		// Parameter order is appID, username, authenticatorIndex, matching this method's own
		// signature.
		return registrationChecker.fetchRegistrations(context, appID, username, authenticatorIndex);
	}

	@Override
	public void setDataStore(DataStore<Preferences> dataStore) {
		// Stored in the SdkState singleton and shared process-wide.
		SdkState.getInstance().setDataStore(dataStore);
	}

	@Override
	public void unlock(Context context, String username, String keyID, String aaid) throws Exception {
		LockStatusManager lockStatusManager = new LockStatusManager();
		lockStatusManager.unlock(context, username, keyID, aaid);
	}

	@Override
	public boolean isSdkAuthenticator(Context context, String aaid) {
		// True when the checker finds this aaid registered; no appId or username narrows the
		// check.
		return registrationChecker.isAaidRegistered(context, aaid);
	}
}
