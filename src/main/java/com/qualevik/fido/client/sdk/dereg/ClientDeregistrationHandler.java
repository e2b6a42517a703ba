/*
 * Deregisters through one external FIDO UAF client rather than through ASMs. start first trims the
 * request to the authenticators this manager knows, reporting success at once when none remain.
 * Otherwise it stamps a UAF version chosen from the client's discovery data and hands the JSON
 * array to UafClientDeregisterActivity. The outcome returns through the singleton
 * DeregistrationHandler to onUafDeregistrationComplete or onUafDeregistrationFailed, which each
 * call the callback once.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.content.Context;
import android.content.Intent;

import com.qualevik.fido.client.sdk.authMan.AuthOperation;
import com.qualevik.fido.client.sdk.authMan.DeregistrationParams;
import com.qualevik.fido.client.sdk.authMan.FidoClientEntry;
import com.qualevik.fido.client.sdk.authMan.RegistrationOperation;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.model.DeregistrationRequest;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ClientDeregistrationHandler extends AbstractDeregistrationHandler implements IUafDeregistrationCallback {
	
	private RegistrationOperation.RegistrationResultCallback callback;

	@Override
	public void process(int type, String data, AuthOperation.ErrorCallback errorCallback) {
		//not used
	}

	public ClientDeregistrationHandler(Context context) {
		super(context);
	}

	@Override
	public void start(Context context, DeregistrationParams info, RegistrationOperation.RegistrationResultCallback callback) {
		this.callback = callback;

		try {
			//filter out deregistrations that will fail and do not match an authenticator on the device
			if (filterAuthenticators(info)) {
				sendClientDeregistrationIntent(this.context, info);
			} else {
				callback.onSuccess();
			}
		} catch (UafProcessingException e) {
			LogUtils.INSTANCE.logError (context, "Deregistration failed. Error: [" + e.getError() + "]");
			callback.onError(e.getError());
		} catch (Throwable t) {
			LogUtils.INSTANCE.logError(context, "Exception thrown while performing deregistration");
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(t));
			callback.onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
	}

	protected void sendClientDeregistrationIntent(Context context, DeregistrationParams info) {

		LogUtils.INSTANCE.logDebug(null, "Send deregistration request message to external UAF client with ID: " + getAuthManager().getId());
					
		final DeregistrationRequest deregParam = new DeregistrationRequest(info.request);
		// The header version is replaced by the one chosen from the client's discovery data; a
		// null choice aborts with UNSUPPORTED_VERSION_CODE, which start turns into
		// callback.onError.
		deregParam.header.upv = UafIntentHelper.selectUafVersion(((FidoClientEntry)getAuthManager()).getDiscoveryData());

		if (null == deregParam.header.upv) {
			// Unsupported version
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.UNSUPPORTED_VERSION_CODE));
		}

		String deregistrationRequest = new Gson().toJson(deregParam);
		// The message is wrapped as a one-element JSON array of DeregistrationRequest, the same
		// shape DeregistrationMessages produces.
		deregistrationRequest = "[" + deregistrationRequest + "]";
		
		LogUtils.INSTANCE.logDebug(null, "Deregistration request message: " + deregistrationRequest);

		// Registering this handler first lets the activity's posted result reach the callbacks
		// below.
		DeregistrationHandler.getInstance().initialize(this);

		Intent intent = new Intent(context, UafClientDeregisterActivity.class);
		intent.putExtra(UafClientDeregisterActivity.EXTRA_DEREGISTRATION_REQUEST, deregistrationRequest);

		// Only this manager's single client ID is passed, so the activity's client loop runs once.
		String[] clientIds = {getAuthManager().getId()};

		intent.putExtra(UafClientDeregisterActivity.EXTRA_UAF_CLIENT_IDENTIFIERS, clientIds);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
    }

	/**
	 * This method changes params in place: on success, request.authenticators keeps only the
	 * entries whose AAID findAuthenticator resolves.
	 */
	protected boolean filterAuthenticators(DeregistrationParams params) {
		List<DeregisterAuthenticator> ids = new ArrayList<>();
		for (DeregisterAuthenticator auth : params.request.authenticators) {
			// An empty AAID stands for every authenticator, so the list is sent as it is,
			// unfiltered, even if entries before it were unknown.
			if (auth.aaid.equals("")) {
				return true;
			}
			if (this.getAuthManager().findAuthenticator(auth.aaid) != null) {
				ids.add(auth);
			}
		}
		// For example, entries with AAIDs A and B where only A is found leave the array as just A;
		// if neither is found the method returns false.
		if (ids.isEmpty()) {
			return false; //no authenticators to process
		} else {
			params.request.authenticators = ids.toArray(new DeregisterAuthenticator[ids.size()]);
			return true;
		}
	}

	@Override
	public void onUafDeregistrationComplete() {
		LogUtils.INSTANCE.logDebug(context, "UAF deregistration on external UAF client succeeded.");
		// A single completion from the client finishes the whole operation, unlike the ASM
		// handler's per-pair loop.
		callback.onSuccess();
	}

	@Override
	public void onUafDeregistrationFailed(int code, String message) {
		LogUtils.INSTANCE.logError(context, "UAF deregistration on external UAF client failed. Code: " + code + ", Message: " + message);
		callback.onError(new Error(code, message));
	}

	@Override
	public void cancelAuthenticationUI() {
		//not implemented
	}
}
