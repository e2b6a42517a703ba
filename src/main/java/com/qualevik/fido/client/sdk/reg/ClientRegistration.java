/*
 * Registers a whole authenticator group with one request to an external UAF client and can
 * deregister the result again. start builds one RegistrationRequest per server message in
 * buildRegistrationRequests and launches UafClientRegisterActivity. The client's answer returns
 * through onUafRegistrationComplete, which stores it in UafClientRegistry and runs
 * ClientFinalizeTask to bind the first response to every task and check its fcParams. Success
 * hands all tasks to the listener at once. process later deregisters those keys through
 * UafClientDeregisterActivity, but only after finalisation has set finalized; before that it
 * reports completion straight away.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;
import android.content.Intent;

import com.qualevik.fido.client.sdk.authMan.AuthOperation.ErrorCallback;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.FidoClientEntry;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.authMan.PagedRegistrationOperation.PagedRegistrationCallback;
import com.qualevik.fido.client.sdk.authMan.RegistrationParams;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IExternalUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.dereg.DeregistrationHandler;
import com.qualevik.fido.client.sdk.dereg.UafClientDeregisterActivity;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionRegistryHolder;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.model.DeregistrationRequest;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.OperationHeader;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.model.RegistrationResponse;
import com.qualevik.fido.client.sdk.policy.PolicyFactory;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.uaf.client.UafClientRegistry;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class ClientRegistration extends AbstractRegisterTask<AuthenticatorHolder>
		implements IExternalUafRegistrationCallback, IUafDeregistrationCallback {

	/**
	 * Parses and binds the client's response, then reports all tasks or a wrapped error in
	 * onPostExecute.
	 */
	protected class ClientFinalizeTask extends TaskExecutor<Error> {
		
		private Context context;
		private String responseJson;
		
		ClientFinalizeTask(Context context, String responseJson) {
			this.responseJson = responseJson;
			this.context = context;
		}
		
		@Override
		protected Error doInBackground() {
			Error error = null;
			try {
				// Every failure becomes a returned Error: UafProcessingException keeps its own,
				// anything else becomes UNEXPECTED_ERROR_CODE.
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
		
		protected void finalizeRegistration() throws Exception {
			// The client answers with a JSON array; only its first response is used, and it is
			// applied to all tasks at once.
			RegistrationResponse[] responses = gson.fromJson(responseJson, RegistrationResponse[].class);
			RegistrationFinaliser binder = new ClientRegistrationBinder(responses[0]);
			binder.finalise(context, getTasks());
			
			// Set as soon as binding succeeds and before the fcParams check, so even when that
			// check throws, a later process call deregisters the bound keys.
			finalized = true;
			// The first differing fcParams is adopted and strictChallenge is set; any later
			// mismatch is a PROTOCOL_ERROR_CODE. Example: protocolVersion A, response B,
			// strictChallenge false: protocolVersion becomes B; a later response with C under the
			// same callback then fails.
			if (!getCallback().protocolVersion.equals(responses[0].fcParams)) {
				if (!getCallback().strictChallenge) {
					getCallback().protocolVersion = responses[0].fcParams;
					getCallback().strictChallenge = true;
				} else {
					LogUtils.INSTANCE.logError(context, "External clients returned different final challenges. " +
							"FC1: " + getCallback().protocolVersion + ", FC2: " + responses[0].fcParams);
					LogUtils.INSTANCE.logDebug(context, "External clients use different fcParams");
					throw new UafProcessingException(
							ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
				}
			}
		}

		@Override
		protected void onCancelled() {
			finalizeTask = null;
		}
		
		@Override
		protected void onPostExecute(Error success) {
			finalizeTask = null;
			LogUtils.INSTANCE.logDebug(context, "Finalise Registration post execute");
			// A code of 0 is success.
			if (success.getCode() == 0) {
				getListener().onRegistrationData(getCallback().stateIndex, 
						new ItemList<RegisteredAuthenticator>((List) getTasks()));
			} else {
				LogUtils.INSTANCE.logError(context, "Finalise registration error. Code: " + 
						success.getCode() + ". Message: " + success.getMessage());
				getListener().onError(wrapError(success));
			}
		}
	}
	
	protected ClientFinalizeTask finalizeTask;
	/**
	 * HTML escaping is off, so characters such as < > = & are written literally in the JSON sent
	 * to the client.
	 */
	private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	/**
	 * Set by process before a deregistration is sent; both deregistration callbacks report to it.
	 */
	private ErrorCallback callback3;
	/**
	 * True once the client's response has been bound; decides whether process has anything to
	 * deregister.
	 */
	private boolean finalized = false;
	
	protected void finalizeRegistration(String responseJson) {
		finalizeTask = new ClientFinalizeTask(context, responseJson);
		finalizeTask.execute();
	}
	
	protected List<DeregisterAuthenticator> buildDeregisterAuthenticators() {
		
		List<DeregisterAuthenticator> list = new ArrayList<DeregisterAuthenticator>();
		// One entry per task, with its AAID and its keyId encoded by uafEncodeKeyId.
		for (RegisteredAuthenticator<AuthenticatorHolder> task : getTasks()) {
			DeregisterAuthenticator authenticator = new DeregisterAuthenticator();
			authenticator.aaid = task.entry.getRequest().getAuthenticator().getAaid();
			authenticator.keyID = UafMessageUtils.uafEncodeKeyId(task.keyId);
			list.add(authenticator);
		}
		return list;
	}
	
	protected RegistrationRequest[] buildRegistrationRequests() {
		
		RegistrationRequest[] input = getCallback().messages;
		RegistrationRequest[] output = new RegistrationRequest[input.length];
		for (int i = 0; i < input.length; i++) {
			RegistrationRequest request = new RegistrationRequest();
			// The header object is reused, not copied, so the upv and exts set below also appear
			// on getCallback().messages.
			request.header = input[i].header;
			if (!UafIntentHelper.isStrictUpvEnabled()) {
				// Outside strict mode the upv is chosen from the client's discovery data; null
				// aborts the whole build with UNSUPPORTED_VERSION_CODE.
				request.header.upv = UafIntentHelper.selectUafVersion(((FidoClientEntry) getManager()).getDiscoveryData());
				if (request.header.upv == null) {
					throw new UafProcessingException(
							ErrorFactory.createError(context, ErrorFactory.UNSUPPORTED_VERSION_CODE));
				}
			}
			// Only extensions kept by the registry's filter are forwarded.
			request.header.exts = ExtensionRegistryHolder.getRegistry().filter(
					input[i].header.exts);
			request.challenge = input[i].challenge;
			request.username = input[i].username;
			// The policy is rebuilt from this authenticator group instead of being taken from the
			// server message.
			request.policy = PolicyFactory.createPolicy(getAuthenticatorGroup());
			output[i] = request;
		}
		
		return output;
	}
	
	@Override
	public void start(Context context, AuthenticatorGroup authenticatorGroup,
			RegistrationParams params, PagedRegistrationCallback callback) {
		
		super.start(context, authenticatorGroup, params, callback);
		startRegistration();
	}
	
	@Override
	public void process(int nextRegistrationState, String nextRegistrationId, ErrorCallback callback) {
		
		// Only a finalised registration has keys to remove; otherwise completion is reported at
		// once with null.
		if (finalized) {
			this.callback3 = callback;
			try {
				sendDeregistrationRequest(buildDeregisterAuthenticators());
			} catch (Exception e) {
				LogUtils.INSTANCE.logError(context, "Failed to abort registration with client: "
						+ e.getMessage());
				LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
				// A failure to build or send the deregistration is reported through the callback
				// passed in.
				callback.onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
			}
		} else {
			callback.onError(null);
		}
	}
	
	@Override
	public void onUafDeregistrationComplete() {
		// One request covers all tasks, so its completion ends the abort.
		callback3.onError(null);
	}

	@Override
	public void onUafDeregistrationFailed(int errorCode, String message) {
		LogUtils.INSTANCE.logError(context, "UAF deregistration on external UAF clients failed. " +
				"Code: " + errorCode + ", Message: " + message);
		callback3.onError(new Error(errorCode, message));
	}
	
	@Override
	public void onUafRegistrationComplete(String responseMessage) {
		
		LogUtils.INSTANCE.logDebug(context, "UAF registration on external UAF client succeeded.");
		// The raw response is stored under this client's id before it is parsed.
		UafClientRegistry.getInstance().put(getManager().getId(), responseMessage);
		finalizeRegistration(responseMessage);
	}
	
	@Override
	public void onUafRegistrationFailed(Error error) {	
		
		LogUtils.INSTANCE.logError(context, "UAF registration on external UAF client failed." +
				" Code: " + error.getCode() + ", Message: " + error.getMessage());
		getListener().onError(wrapError(error));
	}
	
	protected String buildDeregistrationMessage(List<DeregisterAuthenticator> list) {
		DeregistrationRequest dereg = new DeregistrationRequest();
		RegistrationRequest request = getCallback().getCurrentMessage();

		// A fresh header reuses appID and serverData from the current registration message; the
		// upv follows the same strict or discovery rule as registration.
		dereg.header = new OperationHeader();
		dereg.header.appID = request.header.appID;
		dereg.header.serverData = request.header.serverData;
		if (UafIntentHelper.isStrictUpvEnabled()) {
			dereg.header.upv = request.header.upv;
		} else {
			dereg.header.upv = UafIntentHelper.selectUafVersion(
					((FidoClientEntry) getManager()).getDiscoveryData());
		}
		dereg.header.op = Operation.Dereg;
		dereg.authenticators = list.toArray(new DeregisterAuthenticator[list.size()]);
		
		// Wrapped in a one-element array, the same shape as the registration request sent to the
		// client.
		return gson.toJson(new DeregistrationRequest[] {dereg});
	}
	
	protected void sendDeregistrationRequest(List<DeregisterAuthenticator> list) {
		
		String request = buildDeregistrationMessage(list);
		LogUtils.INSTANCE.logDebug(context, "Send deregistration request message to external " +
				"UAF client with ID: " + getManager().getId());
		LogUtils.INSTANCE.logDebug(context, "Deregistration request message: " + request);
		
		DeregistrationHandler.getInstance().initialize(this);
		Intent intent = new Intent(context, UafClientDeregisterActivity.class);
		intent.putExtra(UafClientDeregisterActivity.EXTRA_DEREGISTRATION_REQUEST, request);
		// The identifier extra is an array, here holding only this client's id.
		intent.putExtra(UafClientDeregisterActivity.EXTRA_UAF_CLIENT_IDENTIFIERS, 
				new String[] {getManager().getId()});
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	protected void sendRegistrationRequest(RegistrationRequest[] requests) {
		
		LogUtils.INSTANCE.logDebug(context, "Send registration request message to external UAF " +
				"client: " + getManager().getId());
		// All requests are sent together as one JSON array.
		String requestJson = gson.toJson(requests);
		LogUtils.INSTANCE.logDebug(context, "Registration request message: " + requestJson);
		
		RegistrationCallbackDispatcher.getInstance().setCallback(this);
		Intent intent = new Intent(context, UafClientRegisterActivity.class);
		intent.putExtra(UafClientRegisterActivity.EXTRA_REGISTRATION_REQUEST, requestJson);
		intent.putExtra(UafClientRegisterActivity.EXTRA_UAF_CLIENT_IDENTIFIER, getManager().getId());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	public ClientRegistration(Context context) {
		super(context);
	}
	
	private void startRegistration() {
		
		try {
			// Errors from buildRegistrationRequests, such as an unsupported version, reach the
			// listener here, wrapped.
			sendRegistrationRequest(buildRegistrationRequests());	
		} catch (UafProcessingException e) {
			LogUtils.INSTANCE.logError(context, "Registration request could not be built. " +
					"Error: [" + e.getError() + "]");
			getListener().onError(wrapError(e.getError()));
		} catch (Exception e) {
			LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to perform " +
					"registration: " + getAuthenticatorGroup().toString());
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			getListener().onError(wrapError(
					ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
		}
	}
	
	protected Error wrapError(Error error) {
		Error newError = error;
		// With exactly one AAID the error also carries that authenticator's info from
		// AuthenticatorRegistry2; otherwise it is returned unchanged.
		if (getAaids().length == 1) {
			newError = new Error(error, AuthenticatorRegistry2
					.getInstance().getAuthenticatorInfo(getAaids()[0]));
		}
		return newError;
	}
}
