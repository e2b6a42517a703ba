/*
 * Deregisters keys through one or more external ASMs, sending one ASM request per pair of ASM
 * entry and request authenticator entry. start stores the parameters and callback, and
 * startDeregistration builds the request for the current pair. A request that does not apply to
 * this ASM is skipped, and each one that applies is sent through UafAsmDeregisterActivity. The
 * singleton DeregistrationHandler routes the result back to onUafDeregistrationComplete, which
 * moves to the next pair, or to onUafDeregistrationFailed, which ends the run with an error.
 * asmIndex and authenticatorIndex form a nested loop kept in fields, because each step resumes
 * from an asynchronous callback.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.content.Context;
import android.content.Intent;

import com.qualevik.fido.client.sdk.authMan.AsmAuthenticatorManager;
import com.qualevik.fido.client.sdk.authMan.AuthOperation;
import com.qualevik.fido.client.sdk.authMan.DeregistrationParams;
import com.qualevik.fido.client.sdk.authMan.RegistrationOperation;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AsmAuthenticatorInfo;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.DeregisterAsmRequest;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.model.DeregisterIn;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.uaf.asm.AsmOperationFactory;
import com.qualevik.fido.client.sdk.uaf.asm.AsmVersionSelector;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

public class AsmDeregistrationHandler extends AbstractDeregistrationHandler implements IUafDeregistrationCallback {

	/**
	 * asmIndex is the outer loop over the manager's authenticators array and authenticatorIndex is
	 * the inner loop over info.request.authenticators; advanceAsm resets the inner index to 0
	 * whenever the outer one moves.
	 */
	private int asmIndex = 0;
	private int authenticatorIndex = 0;
	private DeregistrationParams info;
	private RegistrationOperation.RegistrationResultCallback callback;
	private Gson gson = new Gson();

	@Override
	public void process(int type, String data, AuthOperation.ErrorCallback errorCallback) {
		//not used
	}

	public AsmDeregistrationHandler(Context context) {
		super(context);
	}

	/**
	 * An entry with an AAID but no key ID applies only when its AAID is this ASM's AAID, and then
	 * all keys are targeted through an empty keyID; null tells the caller to skip this pair.
	 */
	protected DeregisterAsmRequest createAaidRequest(DeregisterAuthenticator auth) {
		if (getCurrentAaid().equals(auth.aaid)) {
			return createRequest("");
		}
		return null;
	}

	protected DeregisterAsmRequest createRequest(String keyID) {

		DeregisterIn msg = new DeregisterIn();

		Version version;

		// In strict mode the server's requested version must be used as is; otherwise
		// AsmVersionSelector picks one from what this ASM reports, and either path may yield null.
		if (UafIntentHelper.isStrictUpvEnabled()) {
			version = info.request.header.upv;
		} else {
			version = AsmVersionSelector.selectVersion(getAsmInfo());
		}

		if (null == version) {
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.UNSUPPORTED_VERSION_CODE));
		}

		msg.appID = info.authenticatorId;
		msg.keyID = keyID;

		// The request is addressed by the ASM's own authenticatorIndex from its info, not by this
		// class's loop indexes.
		return (DeregisterAsmRequest) AsmOperationFactory.createDeregister(getAsmInfo().authenticatorIndex, version, msg).getRequest();
	}

	protected AsmAuthenticatorInfo getAsmInfo() {
		 return ((AsmAuthenticatorManager)getAuthManager()).getAsmInfo(getCurrentAaid());
	}

	/**
	 * Any failure here, including a UafProcessingException from request building, ends the whole
	 * run through callback.onError with no further pairs tried; other throwables become
	 * UNEXPECTED_ERROR_CODE.
	 */
	protected void startDeregistration(Context context) {
		try {
			DeregisterAsmRequest request = buildCurrentRequest();
			if (request != null) {
				sendDeregistrationIntent(context, request);
			} else {
				// Skipping recurses synchronously through advanceAuthenticator back into this
				// method, so runs of non-matching pairs are walked without waiting for any
				// callback.
				advanceAuthenticator();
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

	protected String getCurrentAaid() {
		return getCurrentAuthenticator().getAaid();
	}

	protected Authenticator getCurrentAuthenticator() {
		// The ASM entry is chosen by asmIndex, so the AAID compared against each request entry
		// changes only when advanceAsm moves on.
		return getAuthManager().getAuthenticators()[asmIndex].getRequest().getAuthenticator();
	}

	protected DeregisterAsmRequest createKeyRequest(DeregisterAuthenticator auth) {
		if (getCurrentAaid().equals(auth.aaid)) {
			return createRequest(auth.keyID);
		}
		return null;
	}

	/**
	 * An entry with an empty AAID matches every ASM, so each ASM gets a request with an empty
	 * keyID and the entry's keyID is not used.
	 */
	protected DeregisterAsmRequest createUnfilteredRequest(DeregisterAuthenticator auth) {
		return createRequest("");
	}

	protected DeregisterAuthenticator getCurrentAuthenticatorEntry() {
		return info.request.authenticators[authenticatorIndex];
	}

    /**
     * The request goes out as Gson JSON in an intent extra, and the activity parses it back with
     * the same class; NEW_TASK is added because the stored context need not be an Activity.
     */
    protected void sendDeregistrationIntent(Context context, DeregisterAsmRequest request) {

		LogUtils.INSTANCE.logDebug(null, "Send deregistration request message to external UAF ASM: " + getAuthManager().getId());

		String deregistrationRequest = gson.toJson(request);
		
		LogUtils.INSTANCE.logDebug(null, "Deregistration request message: " + deregistrationRequest);

		// Registering this handler before the activity starts is what lets the activity's result
		// reach onUafDeregistrationComplete or onUafDeregistrationFailed.
		DeregistrationHandler.getInstance().initialize(this);

		Intent intent = new Intent(context, UafAsmDeregisterActivity.class);
		intent.putExtra(UafAsmDeregisterActivity.EXTRA_DEREGISTER_ASM_REQUEST, deregistrationRequest);
		intent.putExtra(UafAsmDeregisterActivity.EXTRA_UAF_ASM_IDENTIFIER, getAuthManager().getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
    }

	/**
	 * Success for one pair continues the loop, so callback.onSuccess fires only after the last
	 * pair of the last ASM.
	 */
	@Override
	public void onUafDeregistrationComplete() {
		LogUtils.INSTANCE.logDebug(context, "ASM Deregistration succeeded. AAID: " + getCurrentAuthenticator().getAaid());
		advanceAuthenticator();
	}

	/**
	 * Any ASM failure stops the loop at once; later pairs and ASMs are not attempted.
	 */
	@Override
	public void onUafDeregistrationFailed(int code, String message) {
		LogUtils.INSTANCE.logError(context, "ASM Deregistration failed. AAID: " + getCurrentAuthenticator().getAaid() + ", error code: " + code + ", error message: " + message);
		callback.onError(new Error(code, message));
	}

	/**
	 * Exact match of the request header's upv against the ASM's listed versions; an empty
	 * asmVersions array gives false.
	 */
	protected boolean isAsmVersionCompatible() {
		Version deregistrationVersion = info.request.header.upv;
		Version[] asmVersions = getAsmInfo().asmVersions;
		for (Version version : asmVersions) {
			if (deregistrationVersion.equals(version)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The three cases follow the entry: empty AAID targets every ASM, AAID with empty keyID
	 * targets all keys of a matching ASM, and AAID with keyID targets that key; the version check
	 * runs only for requests actually built.
	 */
	protected DeregisterAsmRequest buildCurrentRequest() {
		DeregisterAuthenticator auth = getCurrentAuthenticatorEntry();
		DeregisterAsmRequest request;
		if (auth.aaid.equals("")) {
			request = createUnfilteredRequest(auth);
		} else {
			if (auth.keyID.equals("")) {
				request = createAaidRequest(auth);
			} else {
				request = createKeyRequest(auth);
			}
		}
		//validate the ASM supports the deregistration request's version
		if (request != null && !isAsmVersionCompatible()) {
			// This check runs even when strict mode is off and createRequest has already chosen a
			// version, so an ASM lacking the header's exact upv is rejected with
			// PROTOCOL_ERROR_CODE.
			LogUtils.INSTANCE.logError(context, "ASM for AAID " + getCurrentAaid() + " is not compatible with dereg version " + info.request.header.upv);
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
		}
		return request;
	}

	/**
	 * For example, with 2 ASM entries and 3 request entries the pairs run (0,0), (0,1), (0,2);
	 * then authenticatorIndex reaches 3, which equals the length, and advanceAsm moves to (1,0).
	 */
	protected void advanceAuthenticator() {
		authenticatorIndex++;
		if (authenticatorIndex < info.request.authenticators.length) {
			startDeregistration(context);
		} else {
			advanceAsm();
		}
	}

	protected int getAsmCount() {
		return getAuthManager().getAuthenticators().length;
	}

	/**
	 * Continuing that example, after (1,2) asmIndex becomes 2, which equals getAsmCount, so
	 * success is reported once.
	 */
	protected void advanceAsm() {
		asmIndex++;
		authenticatorIndex = 0;
		if (asmIndex < getAsmCount()) {
			startDeregistration(context);
		} else {
			LogUtils.INSTANCE.logDebug(context, "ASM Deregistration Completed.");
			callback.onSuccess();
		}
	}

	@Override
	public void start(Context context, DeregistrationParams info, RegistrationOperation.RegistrationResultCallback callback) {
		this.info = info;
		this.callback = callback;
		// The handler's own context is used rather than the argument, which this method ignores.
		startDeregistration(this.context);
	}

	@Override
	public void cancelAuthenticationUI() {
		//not implemented
	}
}
