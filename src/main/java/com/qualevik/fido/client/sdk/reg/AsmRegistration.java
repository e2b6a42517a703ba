/*
 * Registers a list of AAIDs one after another through an external UAF ASM, and can undo those
 * registrations afterwards. start hands over to registerWithAsm, which builds a RegisterIn for the
 * AAID at currentIndex and launches UafAsmRegisterActivity after registering this object with
 * RegistrationCallbackDispatcher. The result arrives through onUafRegistrationComplete or
 * onUafRegistrationFailed, and a success is bound to the matching task by
 * FinalizeRegistrationTask. Its onPostExecute advances currentIndex and repeats the cycle until
 * every AAID is done, then passes all tasks to the listener. process runs the reverse walk with
 * abortIndex, deregistering each task that holds a keyId, one activity round trip at a time.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;
import android.content.Intent;

import com.qualevik.fido.client.sdk.authMan.AsmAuthenticatorManager;
import com.qualevik.fido.client.sdk.authMan.AuthOperation.ErrorCallback;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.authMan.PagedRegistrationOperation.PagedRegistrationCallback;
import com.qualevik.fido.client.sdk.authMan.RegistrationParams;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IExternalUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.dereg.DeregistrationHandler;
import com.qualevik.fido.client.sdk.dereg.UafAsmDeregisterActivity;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AsmAuthenticatorInfo;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.DeregisterAsmRequest;
import com.qualevik.fido.client.sdk.model.DeregisterIn;
import com.qualevik.fido.client.sdk.model.RegisterAsmRequest;
import com.qualevik.fido.client.sdk.model.RegisterAsmResponse;
import com.qualevik.fido.client.sdk.model.RegisterIn;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.uaf.asm.AsmManager;
import com.qualevik.fido.client.sdk.uaf.asm.AsmOperationFactory;
import com.qualevik.fido.client.sdk.uaf.asm.AsmVersionSelector;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AsmRegistration extends AbstractRegisterTask<AuthenticatorHolder> implements
		IExternalUafRegistrationCallback, IUafDeregistrationCallback {

	// Higher value means a preferred attestation type
	private static final Map<Integer, Integer> attestationPriority =
			new HashMap<Integer, Integer>(3);
	static {
		// With these ranks BASIC_FULL is preferred over BASIC_SURROGATE, which is preferred over
		// ECDAA.
		attestationPriority.put(TlvTag.TAG_ATTESTATION_ECDAA.value, 1);
		attestationPriority.put(TlvTag.TAG_ATTESTATION_BASIC_SURROGATE.value, 2);
		attestationPriority.put(TlvTag.TAG_ATTESTATION_BASIC_FULL.value, 3);
	}
	
	/**
	 * Binds one ASM response to the task at currentIndex, then in onPostExecute either starts the
	 * next AAID or reports the whole batch.
	 */
	protected class FinalizeRegistrationTask extends TaskExecutor<Error> {
		
		private final Context context;
		private String responseJson;
		
		FinalizeRegistrationTask(Context context, String responseJson) {
			this.context = context;
			this.responseJson = responseJson;
		}
		
		/**
		 * Only the task at currentIndex goes to the binder, in a one-element list, so each ASM
		 * response is applied to the AAID it was requested for.
		 */
		protected void finalizeRegistration() throws Exception {

			RegisterAsmResponse response = gson.fromJson(responseJson, RegisterAsmResponse.class);
			RegistrationFinaliser binder = new AsmRegistrationBinder(response);
			List<RegisteredAuthenticator<AuthenticatorHolder>> list =
					new ArrayList<RegisteredAuthenticator<AuthenticatorHolder>>(1);
			list.add(getCurrentRegistration());
			binder.finalise(context, list);
		}

		@Override
		protected Error doInBackground() {
			
			// Every failure is turned into an Error instead of being thrown, so the outcome
			// reaches onPostExecute as the return value; UafProcessingException keeps its own
			// error, anything else becomes UNEXPECTED_ERROR_CODE.
			Error error = null;

			try {
				
				finalizeRegistration();
				error = ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
				
			} catch (UafProcessingException e) {
				
				LogUtils.INSTANCE.logError(context, "Finalise registration failed. " + "Error: [" + e.getError() + "]");	
				error = e.getError();
				
			} catch (Throwable t) {
				
				LogUtils.INSTANCE.logError(context, "Exception thrown during finalise " +
						"registration.");				
				LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(t));
				error = ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
				
			}
			return error;
		}

		@Override
		protected void onCancelled() {
			// No further AAID is started after a cancel; only the task reference is dropped.
			finalizeTask = null;
		}
		
		@Override
		protected void onPostExecute(Error error) {
			finalizeTask = null;
			LogUtils.INSTANCE.logDebug(context, "Finalise Registration post execute");
			// A code of 0 counts as success. Only then does currentIndex advance, so after a
			// failure it stays on the failed AAID, which is also the upper bound
			// abortNextAuthenticator uses.
			if (error.getCode() == 0) {
				currentIndex++;
				// Example: with three AAIDs, finishing index 0 makes currentIndex 1 and the second
				// request is sent; after index 2 it becomes 3 and the batch is reported.
				if (currentIndex < getAaids().length) {
					registerWithAsm();
				} else {
					getListener().onRegistrationData(getCallback().stateIndex, 
							new ItemList<RegisteredAuthenticator>((List) getTasks()));
				}
			} else {
				LogUtils.INSTANCE.logError(context, "Finalise registration error. " + 
						"AAID: " + getCurrentAaid() + "Error: [" + error + "]");
				getListener().onError(wrapError(error));
			}
		}
	}

	private FinalizeRegistrationTask finalizeTask;
	private Gson gson = new Gson();
	/**
	 * Receives the outcome of an abort started by process: null when the walk finishes, an Error
	 * when it stops early.
	 */
	private ErrorCallback callback2;
	/**
	 * Reset to 0 by each process call and walked up to currentIndex.
	 */
	private int abortIndex = 0;	// Index for aborting authenticators
	/**
	 * Shared position in getAaids() and getTasks() of the AAID being registered; the array and the
	 * task list are indexed in parallel.
	 */
	private int currentIndex = 0;	

	protected String getCurrentAaid() {
		return getAaids()[currentIndex];
	}
	
	protected AsmAuthenticatorInfo getAuthenticatorInfo() {
		// The manager must be an AsmAuthenticatorManager for this cast to succeed.
		return ((AsmAuthenticatorManager) getManager()).getAsmInfo(getCurrentAaid());
	}
	
	protected RegisteredAuthenticator<AuthenticatorHolder> getCurrentRegistration() {
		return getTasks().get(currentIndex);
	}
	
	protected Authenticator getAuthenticator() {
		// Used by wrapError to tag errors with the authenticator of the current task.
		return getCurrentRegistration().entry.getRequest().getAuthenticator();
	}
	
	@Override
	public void start(Context context, AuthenticatorGroup authenticatorGroup, 
			RegistrationParams params, PagedRegistrationCallback callback) {
		
		// super.start runs first so the inherited context and callback are set before
		// registerWithAsm reads them; registration begins at currentIndex, 0 for a new instance.
		super.start(context, authenticatorGroup, params, callback);
		registerWithAsm();
	}

	@Override
	public void process(int nextRegistrationState, String nextRegistrationId, 
			ErrorCallback callback) {
		
		// Each abort restarts at the first task.
		abortIndex = 0;
		this.callback2 = callback;
		abortAuthenticator();
	}
	
	@Override
	public void onUafDeregistrationComplete() {
		// Send deregistration request to next authenticator
		LogUtils.INSTANCE.logDebug(context, "ASM Deregistration succeeded.");
		// Each successful deregistration chains to the next index, so requests reach the ASM
		// strictly one at a time.
		abortNextAuthenticator();
	}

	@Override
	public void onUafDeregistrationFailed(int errorCode, String message) {
		LogUtils.INSTANCE.logError(context, "UAF deregistration on external UAF ASMs failed. " +
				"Code: " + errorCode + ", Message: " + message);
		// A failed deregistration ends the abort walk; later tasks are not deregistered.
		callback2.onError(new Error(errorCode, message));
	}
	
	@Override
	public void onUafRegistrationComplete(String responseMessage) {

		LogUtils.INSTANCE.logDebug(context, "UAF registration with external UAF ASM succeeded.");
		// The raw response is stored in AsmManager under this manager's id before finalisation
		// parses it.
		AsmManager.getInstance().put(getManager().getId(), responseMessage);
		finalizeTask = new FinalizeRegistrationTask(context, responseMessage);
		finalizeTask.execute();
	}
	
	@Override
	public void onUafRegistrationFailed(Error error) {		
		
		LogUtils.INSTANCE.logError(context, "ASM registration failed. AAID: " + getCurrentAaid() +
				", Error: [" + error + "]");
		// A failed ASM registration stops the batch: currentIndex is not advanced and no further
		// AAID is tried.
		getListener().onError(wrapError(error));
	}
	
	public AsmRegistration(Context context) {
		super(context);
	}
	
	/**
	 * Picks the advertised attestation type with the highest rank, keeping the earlier one on a
	 * tie. Example: types [ECDAA, BASIC_FULL, BASIC_SURROGATE] start at ECDAA (1), switch to
	 * BASIC_FULL (3), then keep it since 2 is not greater than 3.
	 */
	private short getBestAttestationType(AsmAuthenticatorInfo authenticatorInfo) {
		
		short index = authenticatorInfo.attestationTypes[0];
		
		for (int i = 1; i < authenticatorInfo.attestationTypes.length; i++) {
			if (attestationPriority.get((int) authenticatorInfo.attestationTypes[i]) > 
				attestationPriority.get((int) index)) {
				index = authenticatorInfo.attestationTypes[i];
			}
		}
		return index;
	}
	
	protected void abortAuthenticator() {		
		
		try {
			
			// Tasks and AAIDs share indices, so abortIndex selects both the task and the ASM info
			// below.
			RegisteredAuthenticator<AuthenticatorHolder> r = getTasks().get(abortIndex);
			// A task without keyId is skipped straight to the next index.
			if (r.keyId == null) {
				abortNextAuthenticator();
			} else {
				AsmAuthenticatorInfo authenticatorInfo = 
						((AsmAuthenticatorManager) getManager()).getAsmInfo(getAaids()[abortIndex]);
				Version upv;
				// In strict mode the upv comes from the current server message header, otherwise
				// from what the ASM supports; registerWithAsm uses the same rule.
				if (UafIntentHelper.isStrictUpvEnabled()) {
					upv = getCallback().getCurrentMessage().header.upv;
				} else {
					upv = AsmVersionSelector.selectVersion(authenticatorInfo);
				}
				
				DeregisterIn deregIn = new DeregisterIn();
				// The appID is the callback's sessionId, the same value registerWithAsm sends.
				deregIn.keyID = UafMessageUtils.uafEncodeKeyId(r.keyId);
				deregIn.appID = getCallback().sessionId;
				sendDeregistrationRequest((DeregisterAsmRequest)AsmOperationFactory.createDeregister(
						authenticatorInfo.authenticatorIndex, upv, deregIn).getRequest());
			}
			
		} catch (UafProcessingException e) {
			
			// Errors during an abort go to callback2, not to the registration listener.
			LogUtils.INSTANCE.logError(context, "Abort failed. Error: [" + e.getError() + "]");
			callback2.onError(e.getError());
			
		} catch (Throwable t) {
			
			LogUtils.INSTANCE.logError(context, "Exception thrown while aborting registration");
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(t));			
			callback2.onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
			
		}
	}
	
	protected void abortNextAuthenticator() {
		
		abortIndex++;
		// Stops after currentIndex, since later tasks were never sent to the ASM, or after the
		// last AAID. Example: with currentIndex 1, indices 0 and 1 are processed and abortIndex 2
		// ends the walk.
		if (abortIndex <= currentIndex && abortIndex < getAaids().length) {	// More authenticators to abort
			abortAuthenticator();
		} else {
			LogUtils.INSTANCE.logDebug(context, "ASM Abort Completed.");
			// A null error signals that the abort finished.
			callback2.onError(null);		// No more registrations to abort
		}
	}
	
	protected void sendDeregistrationRequest(DeregisterAsmRequest deregMessage) {
		
		LogUtils.INSTANCE.logDebug(context, "Send deregistration request message to external " +
				"UAF ASM: " + getManager().getId());
		String deregInJson = gson.toJson(deregMessage);
		LogUtils.INSTANCE.logDebug(context, "Deregistration request message: " + deregInJson);
		
		// This object, an IUafDeregistrationCallback, is handed to DeregistrationHandler before
		// the activity starts.
		DeregistrationHandler.getInstance().initialize(this);
		Intent intent = new Intent(context, UafAsmDeregisterActivity.class);
		intent.putExtra(UafAsmDeregisterActivity.EXTRA_DEREGISTER_ASM_REQUEST, deregInJson);
		intent.putExtra(UafAsmDeregisterActivity.EXTRA_UAF_ASM_IDENTIFIER, getManager().getId());
		// FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	protected void sendRegistrationRequest(RegisterAsmRequest registerMessage) {
		
		LogUtils.INSTANCE.logDebug(context, "Send registration request message to external UAF " +
				"ASM: " + getManager().getId());
		String registerInJson = gson.toJson(registerMessage);
		LogUtils.INSTANCE.logDebug(context, "Registration request message: " + registerInJson);
		
		// This object is set as the registration callback before the activity starts.
		RegistrationCallbackDispatcher.getInstance().setCallback(this);
		Intent intent = new Intent(context, UafAsmRegisterActivity.class);
		intent.putExtra(UafAsmRegisterActivity.EXTRA_REGISTER_ASM_REQUEST, registerInJson);
		intent.putExtra(UafAsmRegisterActivity.EXTRA_UAF_ASM_IDENTIFIER, getManager().getId());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	protected void registerWithAsm() {		
	
		try {
			
			AsmAuthenticatorInfo authenticatorInfo = getAuthenticatorInfo();
			Version upv;
			if (UafIntentHelper.isStrictUpvEnabled()) {
				upv = getCallback().getCurrentMessage().header.upv;
			} else {
				upv = AsmVersionSelector.selectVersion(authenticatorInfo);
			}
			
			// A null upv means no usable protocol version; it is reported as
			// UNSUPPORTED_VERSION_CODE through the catch below.
			if (upv != null) {			
				RegisterIn registerIn = new RegisterIn();
				registerIn.appID = getCallback().sessionId;
				registerIn.username = getCallback().getCurrentMessage().username;
				registerIn.finalChallenge = getCallback().protocolVersion;
				// The request targets this ASM's authenticatorIndex with the chosen upv.
				registerIn.attestationType = getBestAttestationType(authenticatorInfo);
							
				sendRegistrationRequest((RegisterAsmRequest)AsmOperationFactory.createRegister(
						authenticatorInfo.authenticatorIndex, upv, registerIn).getRequest());
				
			} else {
				throw new UafProcessingException(
						ErrorFactory.createError(context, ErrorFactory.UNSUPPORTED_VERSION_CODE));
			}

		} catch (UafProcessingException e) {
			
			// Build and send failures reach the listener unwrapped, unlike the callback failures,
			// which go through wrapError.
			LogUtils.INSTANCE.logError(context, "ASM register failed. Error: [" + e.getError() + "]");
			getListener().onError(e.getError());
			
		} catch (Throwable t) {
			
			LogUtils.INSTANCE.logError(context, "Exception thrown while performing ASM " +
					"registration");				
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(t));
			getListener().onError(ErrorFactory.createError(
					context, ErrorFactory.UNEXPECTED_ERROR_CODE));
			
		}
	}
	
	/**
	 * Uses the task at currentIndex, so it must be called while currentIndex still points at a
	 * task.
	 */
	protected Error wrapError(Error error) {
		return new Error(error, getAuthenticator());
	}
}
