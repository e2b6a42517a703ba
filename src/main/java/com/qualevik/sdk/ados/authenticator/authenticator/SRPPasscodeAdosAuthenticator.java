/*
 * Routes passcode registration and authentication either through the inherited passcode flow or,
 * when the request's "silent" extension is true, through a SilentSrpAuthenticator operation.
 * authenticate and register read the authentication state to pick an SRP mode and fail the
 * callback on a locked state. They hand verify-and-reenrol to the controller-driven start methods,
 * and otherwise build an operation and set useOperation. The failure, terminate and cancel
 * overrides check that flag and send the call to the stored operation or to the superclass, so
 * they act on whichever flow the most recent authenticate, register or controller request chose.
 */
package com.qualevik.sdk.ados.authenticator.authenticator;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;
import com.qualevik.sdk.authenticator.controller.ControllerConfiguration;
import com.qualevik.sdk.authenticator.controller.impl.DefaultAuthenticatorController;
import com.qualevik.sdk.authenticator.passcode.SilentSrpAuthenticator;
import com.qualevik.sdk.authenticator.util.ExtensionUtils;

import java.util.ArrayList;
import java.util.List;

public class SRPPasscodeAdosAuthenticator extends PasscodeAdosAuthenticator {

	/**
	 * Fixed identifier returned by getID.
	 */
	public static final String ID = "c2a5f125-9c4e-48ac-8b39-afe948c0e251";

	/**
	 * Operation built by the last silent authenticate or register that got past the state checks;
	 * it is null before the first such call, which is why each delegating override checks it.
	 */
	private SilentSrpAuthenticator passcodeOperation;
	/**
	 * Chooses between the stored operation and the superclass in the failure, terminate and cancel
	 * overrides; it is set true only when an operation is created, and false by non-silent calls
	 * and by both controller getters.
	 */
	private boolean useOperation;

	/**
	 * In the silent flow only the extensions reach the operation's handleServerResponse;
	 * responseData is used only on the superclass path.
	 */
	@Override
	public void onUserAuthenticationFailed(String responseData, Bundle extensions) throws Exception {
		if (useOperation) {
			if (passcodeOperation != null) {
				passcodeOperation.handleServerResponse(extensions);
			}
		} else {
			super.onUserAuthenticationFailed(responseData, extensions);
		}
	}

	@Override
	public void terminate(boolean removeLocalData, Bundle extensions, Authenticator.TerminateCallback callback) {
		if (useOperation) {
			if (passcodeOperation != null) {
				passcodeOperation.terminate(removeLocalData, extensions, callback);
			}
		} else {
			super.terminate(removeLocalData, extensions, callback);
		}
	}

	@Override
	public void onUserAuthenticationFailed(Bundle extensions) throws Exception {
		if (useOperation) {
			if (passcodeOperation != null) {
				passcodeOperation.handleServerResponse(extensions);
			}
		} else {
			super.onUserAuthenticationFailed(extensions);
		}
	}

	/**
	 * The operation's terminate takes no reason, so terminationReason is passed on only in the
	 * superclass branch.
	 */
	@Override
	public void terminate(String terminationReason, boolean removeLocalData, Bundle extensions, Authenticator.TerminateCallback callback) {
		if (useOperation) {
			if (passcodeOperation != null) {
				passcodeOperation.terminate(removeLocalData, extensions, callback);
			}
		} else {
			super.terminate(terminationReason, removeLocalData, extensions, callback);
		}
	}
	
	/**
	 * Defaults to false, so a request without the "silent" extension takes the inherited flow.
	 */
	private boolean isSilent(Bundle extensions) {
		return ExtensionUtils.getBooleanExtension(extensions, "silent", false);
	}
	
	@Override
	public String authenticate(Authenticator.KeyInfo[] keyInfos, Bundle extensions, Authenticator.AuthenticatorCallback callback) throws Exception {
		
		if (isSilent(extensions)) {
			
			SilentSrpAuthenticator.SilentSrpMode mode = null;
			
			// For PERM_LOCKED and TEMP_LOCKED the callback is failed and no operation is
			// started.
			switch (getAuthenticationState(extensions, true)) {
			case PERM_LOCKED:
				callback.onFailed(this, 7, getContext().getString(ResourceIds.string.authenticator_locked));
				return null;
			case TEMP_LOCKED:
				callback.onFailed(this, 7, getContext().getString(ResourceIds.string.authenticator_locked_temp, getTemporaryLockWaitTime(extensions)));
				return null;
			case DO_ENROL:
				mode = SilentSrpAuthenticator.SilentSrpMode.SILENT_ENROL;
				break;
			case DO_VERIFY:
				mode = SilentSrpAuthenticator.SilentSrpMode.SILENT_VERIFY;
				break;
			// This case returns through startAuthentication without creating an operation and
			// without changing useOperation.
			case DO_VERIFY_AND_REENROL:
				// Start authentication with the verify and re-enrol flag...
				return startAuthentication(getVerifyAndReenrolAndCheckSupport(), getController(), keyInfos, extensions, ControllerConfiguration.AuthenticationMode.VERIFY_AND_REENROL, callback);
			}
			
			// Keeps only keys that their key store actually holds; for example, three KeyInfo
			// entries of which one is stored give a one-element authKeys array.
			List<String> keys = new ArrayList<String>();
			for (Authenticator.KeyInfo keyInfo : keyInfos) {
				if (getKeyStore(keyInfo.getKeyStoreType()).hasKey(keyInfo.getKey())) {
					keys.add(keyInfo.getKey());
				}
			}
			if (!keys.isEmpty()) {
				String[] authKeys = keys.toArray(new String[0]);
				// The flag and the operation are stored before authenticate runs, so a cancel or
				// terminate that arrives while the operation is running is routed to it.
				useOperation = true;
				passcodeOperation = new SilentSrpAuthenticator(this, getContext(), false, mode);
				passcodeOperation.authenticate(authKeys, extensions, callback);				
				return getUniqueInstanceId();					
			} else {
				// Empty keyInfos, or none found in their key stores, fail with code 2005 and
				// return null instead of an instance id.
				callback.onFailed(this, 2005, "No keys");
				return null;
			}

		} else {
			// Cleared so that later failure, terminate and cancel calls go to the superclass.
			useOperation = false;
			return super.authenticate(keyInfos, extensions, callback);
		}
		
	}

	@Override
	public void cancel() {
		if (useOperation) {
			if (passcodeOperation != null) {
				passcodeOperation.cancel();
			}
		} else {
			super.cancel();
		}
	}

	@Override
	public CaptureControllerProtocol getAuthenticationController(Authenticator.KeyInfo[] keyInfos, Bundle extensions, Authenticator.AuthenticatorCallback callback) throws Exception {

		// Controller-driven capture does not use the silent SRP operation...
		useOperation = false;

		return super.getAuthenticationController(keyInfos, extensions, callback);
	}

	@Override
	protected Class<?> getDefaultController() {
		return DefaultAuthenticatorController.class;
	}

	@Override
	public String getDescription() {
		return "Daon ADoS SRP Passcode Authenticator";
	}

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public String getName() {
		return "Daon ADoS SRP Passcode";
	}

	@Override
	public CaptureControllerProtocol getRegistrationController(String userId,
			Bundle extensions, Authenticator.AuthenticatorCallback callback) throws Exception {
		
		// Controller-driven capture does not use the silent SRP operation...
		useOperation = false;

		return super.getRegistrationController(userId, extensions, callback);
	}

	@Override
	public int getVersionCode() {
		return 2;
	}

	@Override
	public String getVersionName() {
		return "2.0.0.0";
	}

	/**
	 * Unlike authenticate, this runs performPreRegAndAuthChecks first, reads the state with false
	 * rather than true, and does not filter keys before the operation starts.
	 */
	@Override
	public String register(String userId, Bundle extensions, Authenticator.AuthenticatorCallback callback) throws Exception {

		if (isSilent(extensions)) {
			
			// Perform the checks...
			performPreRegAndAuthChecks(false, extensions);

			SilentSrpAuthenticator.SilentSrpMode mode = null;
			
			// As in authenticate, a locked state fails the callback and returns without
			// creating an operation.
			switch (getAuthenticationState(extensions, false)) {
			case PERM_LOCKED:
				callback.onFailed(this, 7, getContext().getString(ResourceIds.string.authenticator_locked));
				return null;
			case TEMP_LOCKED:
				callback.onFailed(this, 7, getContext().getString(ResourceIds.string.authenticator_locked_temp, getTemporaryLockWaitTime(extensions)));
				return null;
			case DO_ENROL:
				mode = SilentSrpAuthenticator.SilentSrpMode.SILENT_ENROL;
				break;
			case DO_VERIFY:
				mode = SilentSrpAuthenticator.SilentSrpMode.SILENT_VERIFY;
				break;
			// As in authenticate, this case returns without creating an operation and leaves
			// useOperation as it was.
			case DO_VERIFY_AND_REENROL:
				// Start enrolment with the verify and re-enrol flag...
				return startRegistration(getVerifyAndReenrolAndCheckSupport(), getController(), userId, extensions, ControllerConfiguration.AuthenticationMode.VERIFY_AND_REENROL, callback);
			}
						
			useOperation = true;
			// The true argument here, against false in authenticate, is the only difference in how
			// the two silent operations are built.
			passcodeOperation = new SilentSrpAuthenticator(this, getContext(), true, mode);
			passcodeOperation.register(userId, extensions, callback);
			return getUniqueInstanceId();
		} else {
			useOperation = false;
			return super.register(userId, extensions, callback);
		}

	}
	
}
