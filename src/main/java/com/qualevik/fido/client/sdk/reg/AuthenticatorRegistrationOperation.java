package com.qualevik.fido.client.sdk.reg;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.authMan.AuthOperation;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.authMan.PagedRegistrationOperation;
import com.qualevik.fido.client.sdk.authMan.RegistrationParams;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.impl.ErrorMapper;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.otp.OotpTimeIntervalStore;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.ui.RegistrationPagedUIAuthenticator;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.exception.AdosModeNotProvidedException;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/*
 * The Class AuthenticatorRegistrationOperation registers the authenticators of an authenticator group, one after the other.
 */
public class AuthenticatorRegistrationOperation extends AbstractRegisterTask<SdkAuthenticatorHolder> implements Authenticator.AuthenticatorCallback {

	/** The index. */
	private int index = 0;
	/** The authenticator. */
	private Authenticator authenticator; 	//Set to null when registration phase is complete
	/** The lock. */
	private final Object lock = new Object();					// Synchronisation lock
	/** The finalise task. */
	private FinaliseRegistrationTask finaliseTask;
	
	/**
	 * Sets the authenticator.
	 *
	 * @param authenticator The Authenticator to use as part of a registration operation
	 */
	protected void setAuthenticator(final Authenticator authenticator) {
		// Guarded by lock because the field is cleared from authenticator callbacks while
		// cancelAuthenticationUI may read it from another thread.
		synchronized (lock) {
			this.authenticator = authenticator;
		}
	}
	
	/**
	 * Instantiates a new authenticator registration operation.
	 * 
	 * @param context the context
	 */
	public AuthenticatorRegistrationOperation(Context context) {
		super(context);
	}
	
	@Override
	public void start(Context context, AuthenticatorGroup group, RegistrationParams callback, PagedRegistrationOperation.PagedRegistrationCallback registrationCallback) {
		super.start(context, group, callback, registrationCallback);
		// The parent start must run first so the group, params and listener are in place before
		// the first authenticator (index 0) is registered.
		registerCurrent();
	}
	
	/**
	 * Gets the authenticator.
	 *
	 * @return The Authenticator being used as part of a registration operation
	 */
	private Authenticator getCurrentAuthenticator() {
		// Returns null once the current authenticator has reported completion or failure, or when
		// it was never stored (silent and OTP factors).
		synchronized (lock) {
			return this.authenticator;
		}
	}

	/**
	 * Route failures through here so subclasses can change how errors reach the listener.
	 */
	protected void reportError(Error error) {
		getListener().onError(error);
	}

	/**
	 * Register the current authenticator (the one indicated by index<sup>th</sup> in the authenticator set)
	 */
	private void registerCurrent() {	
		try {
			performRegistration();
		} catch (AdosModeNotProvidedException e) {
			// An authenticator that cannot supply its ADOS mode is reported as not supported on
			// the server rather than as an unexpected error.
			LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to perform registration of AAID: " + getCurrentAaid()
					+ " as part of registration: " + getAuthenticatorGroup().toString());
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			getListener().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.AUTHENTICATOR_NOT_SUPPORTED_ON_SERVER_CODE)));
			
		} catch (Exception e) {
			LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to perform registration of AAID: " + getCurrentAaid()
					+ " as part of registration: " + getAuthenticatorGroup().toString());
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			getListener().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
		}
	}

	@Override
	public void cancelAuthenticationUI() {
    	// Read once into a local so a concurrent clear between the null check and cancel() cannot
    	// cause a NullPointerException.
    	Authenticator authenticator = getCurrentAuthenticator();
    	if (authenticator != null) {
    		authenticator.cancel();
    	}
	}

	/**
	 * Start finalise.
	 */
	protected void startFinalise() {
		// A fresh task per authenticator; the field is cleared again in onPostExecute or
		// onCancelled.
		finaliseTask = new FinaliseRegistrationTask(context);
		finaliseTask.execute();
	}
	
	/**
	 * Builds the registration extras.
	 *
	 * @return the bundle
	 * @throws Exception the exception
	 */
	protected Bundle buildRegistrationExtras() throws Exception {
		// Default extension values come first so that request-specific values from putAll override
		// them.
		Bundle bundle = ExtensionManager.getStore().buildBundle(getCurrentAaid());
		bundle.putAll(ExtensionManager.getStore().getBundleForVendor(getCurrentAaid(), getCallback().extras));
		OotpTimeIntervalStore.storeTimeInterval(context, bundle);
		addAttestationChallenge(bundle);
		addKeyStoreOrder(bundle);
		return bundle;
	}
	
	/**
	 * Builds base64 encoded attestation challenge.
	 * 
	 * If the authenticator produces Android Key Attestation, this challenge will be added to the resulting key attestation signature.
	 *
	 * @param bundle the bundle
	 */
	protected void addAttestationChallenge(Bundle bundle) {
		// Stays null if hashing fails, in which case no challenge is added and registration
		// continues without it.
		byte[] hash = null;
		try {
			//Calculate a hash of the challenge included in the server
			hash = CryptoUtils.sha256(getModelAuthenticator().getAuthenticationAlgorithm(), getCallback().protocolVersion.getBytes());
		} catch(Exception e) {
			LogUtils.INSTANCE.logError(context, "Error calculating final challenge hash. Android key attestation check will not be performed.");
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
		}
		if(hash != null) {
			// Base64.DEFAULT inserts line breaks into the output, so the stored string may contain
			// a trailing newline.
			String hashString = Base64.encodeToString(hash, Base64.DEFAULT);
			bundle.putString("key.attestation.challenge", hashString);
		}
	}
	
	/**
	 * 
	 * @param bundle Bundle to add key store order bundle entry to.
	 */
	protected void addKeyStoreOrder(Bundle bundle) {
		// Only passed on when configured; absence leaves the authenticator's own key store order
		// in place.
		String order = ExtensionManager.getStore().getValue("com.qualevik.sdk.keyStoreOrder", null);
		if(order!=null) {
			bundle.putString("keyStoreOrder", order);
		}
	}

	/**
	 * Gets the current aaid.
	 *
	 * @return the current aaid
	 */
	protected String getCurrentAaid() {
		// Valid only while index is below the AAID count; after the last item finalises, index
		// equals the length and this throws.
		return getAaids()[index];
	}
	
	/**
	 * Performs a registration operation using the {@link Authenticator} indicated by the index field.  
	 *
	 * @throws Exception the exception
	 */
	protected void performRegistration() throws Exception {
		
		// A 32-character hex identifier, e.g. a UUID with its four hyphens stripped.
		String keyId = UUID.randomUUID().toString().replaceAll("-", "");
		
		// Store the key id locally use as an identifier for any actions on the registered item
		getCurrentItem().keyId = keyId.getBytes();
		
		LogUtils.INSTANCE.logDebug(context, "Attempt to register user using authenticator with AAID: " + getCurrentAaid());
		
		// Only interactive factors are kept for cancelling; silent and OTP authenticators are not
		// stored, so cancel does nothing for them.
		if (getAuthenticator().getFactor() != Authenticator.Factor.SILENT &&
			getAuthenticator().getFactor() != Authenticator.Factor.OTP) {
			setAuthenticator(getAuthenticator());
		}
		
		// Standard UI registers immediately and records the returned fragment instance; otherwise
		// a paged authenticator is handed to the listener and registration proceeds when the UI
		// drives it.
		if(SdkState.getInstance().getChoiceUi()==IFidoSdk.AuthenticatorChoiceUI.Standard) {
			String instanceId = getAuthenticator().register(keyId, buildRegistrationExtras(), this);
			getAuthenticatorGroup().putInstance(getModelAuthenticator().getAaid(), instanceId, AuthenticatorGroup.InstanceType.FRAGMENT);
		} else {
			RegistrationPagedUIAuthenticator pagedAuthenticator = new RegistrationPagedUIAuthenticator(getModelAuthenticator(), getAuthenticator(), 
					buildRegistrationExtras(), this, getAuthenticatorGroup(), getCallback().getAaids(), keyId);
			getListener().onPagedUIReady(getCallback().stateIndex, pagedAuthenticator);
		}
	}
	
	@Override
	/** {@inheritDoc} */
	public void onAuthenticateComplete(Authenticator iAdmin, String[] coreVersion) {}

	@Override
	/** {@inheritDoc} */
	public void onFailed(Authenticator iAdmin, int numFailures, String errorMessage) {
		
		// Clear reference to current mAuthenticator
		setAuthenticator(null);
		
		// Perform error mapping
		ErrorMapper mapper = new ErrorMapper(context, numFailures, errorMessage);
		// Errors are mapped before being wrapped, so listeners see SDK error codes rather than raw
		// authenticator codes.
		int mappedErrorCode = mapper.getErrorCode();
		String mappedErrorMessage = mapper.getErrorMessage(context);
		
		LogUtils.INSTANCE.logError(context, mappedErrorCode + ": "+ mappedErrorMessage +
				", AAID: " + getCurrentAaid());
		
		// Cancel this registration operation and set the error
		reportError(wrapError(new Error(mappedErrorCode, mappedErrorMessage)));
	}

	@Override
	/** {@inheritDoc} */
	public void onRegisterComplete(Authenticator iAdmin, String params) {
		// Clear reference to current mAuthenticator
		setAuthenticator(null);
		
		// Finalising runs off the callback thread; the next authenticator is only started once it
		// succeeds.
		startFinalise();
	}

	@Override
	/** {@inheritDoc} */
	public void onVerificationAttemptFailed(Authenticator iAdmin, Bundle failureData) {
		getListener().onAttemptFailed(this.getModelAuthenticator(), failureData);
	}
	
	/**
	 * Get the current instance.
	 * 
	 * @return the current instance
	 */
	protected RegisteredAuthenticator<SdkAuthenticatorHolder> getCurrentItem() {
		return getTasks().get(index);
	}
	
	/**
	 * Get the current Authenticator.
	 * 
	 * @return current mAuthenticator
	 */
	protected Authenticator getAuthenticator() {
		// Resolves through index, so the result changes as each authenticator completes.
		return getCurrentItem().entry.getRequest().getSdkAuthenticator();
	}
	
	protected com.qualevik.fido.client.sdk.model.Authenticator getModelAuthenticator() {
		return getCurrentItem().entry.getRequest().getAuthenticator();
	}

	@Override
	public void process(int errorCode, String errorMessage,
			AuthOperation.ErrorCallback errorCallback) {
		try {
    		// After the final success index equals the AAID count, so it is clamped to the last
    		// valid position; otherwise items up to and including the current one are undone.
    		int endIndex = (index==getAaids().length)?getAaids().length-1:index;
			for(int i = 0; i <= endIndex; i++) {
    			deregister2(getTasks().get(i));
    		}
		} catch(Exception e) {
			LogUtils.INSTANCE.logError(context, "Failed to abort registration: " + e.getMessage());
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			errorCallback.onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
			// Stops at the first failing item; later items are left registered and the caller
			// receives an unexpected-error result.
			return;
		}
		// A null error tells the caller that all aborts succeeded.
		errorCallback.onError(null);
	}
	
	/**
	 * Deregisters the key of the given item, if one has been registered.
	 */
	protected void deregister2(RegisteredAuthenticator<SdkAuthenticatorHolder> item) throws Exception {

   		// Only items that reached finalisation carry a finalChallenge, so items that never
   		// registered are skipped.
   		if ((item.keyId != null) && (item.finalChallenge != null)) {
   			// Check that any existing key registration data has a username that matches the one provided in the registration request
			KeyEntry[] storedKeyEntries = SdkState.getInstance().getKeyStore()
					.findKeysByAaidAndAppId(item.entry.getRequest().getAuthenticator().getAaid(), getCallback().sessionId);
			// Enrolment data is kept unless every stored entry matches and the extension allows
			// deletion, which it does by default.
			boolean deregister = false;
			if (allUsernamesMatch(((RegistrationRequest)getCallback().getCurrentMessage()).username, storedKeyEntries)) {
				String value = ExtensionManager.getStore().getPreference(context, "com.qualevik.sdk.deleteEnrollmentData",
						"true");
				LogUtils.INSTANCE.logDebug(context, "Delete enrolment data extension value: " + value);
				deregister = Boolean.parseBoolean(value);
			}
    		LogUtils.INSTANCE.logDebug(context, "Deregister with internal authenticator. Authenticator keyId: " + UafMessageUtils.uafEncodeKeyId(item.keyId));
    		item.entry.getRequest().getSdkAuthenticator().deregister(new String(item.keyId), item.finalChallenge, deregister);
		}
	}

	/**
	 * Checks if all reg data usernames are the same.
	 *
	 * @param username the username
	 * @param storedKeyEntries the stored key entries
	 * @return true, if all usernames match
	 */
	protected boolean allUsernamesMatch(String username, KeyEntry[] storedKeyEntries) {
		// No stored entries counts as a match, so enrolment data may then be deleted.
		if (storedKeyEntries == null) return true;
		for(KeyEntry keyEntry: storedKeyEntries) {
			// The comparison is made against each entry's getAaid(), not a username field.
			if (!keyEntry.getAaid().equals(username)) return false;
		}
		return true;
	}

	/**
	 * Wrap error.
	 *
	 * @param error the error
	 * @return the error
	 */
	protected Error wrapError(Error error) {
		// Attaches the current model authenticator so listeners can tell which authenticator
		// failed.
		return new Error(error, getModelAuthenticator());
	}
	
	/**
	 * The Class FinaliseRegistrationTask.
	 */
	protected class FinaliseRegistrationTask extends TaskExecutor<com.qualevik.fido.client.sdk.core.Error> {

		private final Context context;

		/**
		 * Instantiates a new finalise registration task.
		 * 
		 * @param context the context
		 */
		public FinaliseRegistrationTask(Context context) {
			this.context = context;
		}

		@Override
		protected com.qualevik.fido.client.sdk.core.Error doInBackground() {
			
			//Complete registration 
			try {
				// Checked UAF failures return their own error; anything else becomes an unexpected
				// error so the task always yields a non-null result.
				finalise();
			} catch (UafProcessingException e) {

				LogUtils.INSTANCE.logError(context, "Finalise registration failed. Error: [" + e.getError() + "]");
				return e.getError();
				
			} catch (Throwable t) {

				LogUtils.INSTANCE.logError(context, "Exception thrown during finalise registration.");
				LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(t));
				return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
			}
			
			// A code of 0 here is treated as success in onPostExecute.
			return ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
		}
		
		/**
		 * Finalise.
		 *
		 * @throws Exception the exception
		 */
		protected void finalise() throws Exception {

            RegistrationFinaliser<SdkAuthenticatorHolder> finaliser = new SigningRegistrationFinaliser(getCallback().protocolVersion);

			// Finalises only the current item; earlier items were already finalised in their own
			// tasks.
			List<RegisteredAuthenticator<SdkAuthenticatorHolder>> items = new ArrayList<>(1);
			items.add(getCurrentItem());

			finaliser.finalise(context, items);
		}

		@Override
		protected void onCancelled() {
			finaliseTask = null;
		}

	@Override
	protected void onPostExecute(com.qualevik.fido.client.sdk.core.Error error) {
			finaliseTask = null;	
        	
			LogUtils.INSTANCE.logDebug(context, "Finalise Registration post execute");
			
        	// On success move to the next authenticator; the group completes only when every AAID
        	// has been registered and finalised.
        	if (error.getCode() == 0) {
    			index++;
    			
    			//If there are more authenticators to register
    			if(index < getAaids().length) {
    				//Register next Authenticator
    				registerCurrent();
    				
    			} else {
    				//Else, registration complete - return the registration data to the caller
        			getListener().onRegistrationData(getCallback().stateIndex, new ItemList<RegisteredAuthenticator>((List) getTasks()));
        		}
        	} else {
        		LogUtils.INSTANCE.logError(context, "Finalise registration error. Code: " + error.getCode()
        				+ ". Message: "+ error.getMessage() +
        				", AAID: " + getCurrentAaid());
        		// getCurrentAaid() above is still valid here because index is only advanced on
        		// success.
        		getListener().onError(wrapError(error));
        	}
        }
	}
}
