/*
 * Adapts the Samsung Pass SDK to Authenticator. authenticate stores the callback and opens the SDK
 * identify dialog when a finger is registered. identifyListener then sets inProgress on onReady
 * and clears it in onFinished. onFinished maps each SDK status to callback calls, either through
 * reportError (onAttempt then onError) or through reportMessage (onError only).
 */
package com.qualevik.sdk.device.authenticator;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.device.ResourceIds;
import com.qualevik.sdk.device.util.DeviceInfo;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.security.Signature;

public class SamsungAuthenticator extends Authenticator {

	/**
	 * Replaced on each authenticate call and read by identifyListener and the report helpers; when
	 * it is null they do nothing.
	 */
	private AuthenticatorCallback callback;
	private Context context;
	protected SpassFingerprint spassFingerprint;
	protected Spass spass;

	public SamsungAuthenticator(Context context) {
		this.context = context;
		this.spassFingerprint = new SpassFingerprint(context);
		this.spass = new Spass();
		spass.initialize(context);
	}

	@Override
	public boolean hasEnrolled() {
		return spassFingerprint.hasRegisteredFinger();
	}

	@Override
	public boolean isSupported() {
		boolean supported = false;

		// Any exception from the feature check is logged and treated as unsupported.
		try {
			if (spass != null) {
				supported = spass.isFeatureEnabled(0);
			}
		} catch (Exception e) {
			DeviceInfo.log(e.getMessage());
		}

		return supported;
	}

	@Override
	public void authenticate(Signature cryptoObject, Bundle options, AuthenticatorCallback authenticatorCallback) {
		this.callback = authenticatorCallback;

		if (hasEnrolled()) {
			spassFingerprint.startIdentifyWithDialog(context, identifyListener, false);
		} else {
			// With no registered finger, no dialog opens and inProgress is never set; the callback
			// gets onAttempt(false) and then onError(11).
			reportError(11, ResourceIds.string.error_no_prints);
		}
	}

	@Override
	public void cancel() {
		// Cancel exceptions are only logged
		try {
			spassFingerprint.cancelIdentify();
		} catch (Exception e) {
			DeviceInfo.log("Identify: Cancel: " + e.getMessage());
		}
	}

	private void reportMessage(int messageType, int messageId) {
		if (callback != null) {
			// A message id of 0 or less sends a null message.
			callback.onError(messageType, messageId > 0 ? context.getResources().getString(messageId) : null);
		}
	}

	private void reportError(int error, int errorId) {
		if (callback != null) {
			// Lockout is signalled only for error 7, which in onFinished comes only from status
			// 51.
			callback.onAttempt(error == 7);
			callback.onError(error, errorId > 0 ? context.getResources().getString(errorId) : null);
		}
	}

	protected SpassFingerprint.IdentifyListener identifyListener = new SpassFingerprint.IdentifyListener() {

		@Override
		public void onStarted() {
			DeviceInfo.log("Identify: User touched fingerprint sensor");
		}

		@Override
		public void onFinished(int status) {
			DeviceInfo.log("Identify: Finished: " + status);
			// Cleared before the null check, so the flag resets even when there is no callback.
			setInProgress(false);

			if (callback == null) {
				return;
			}

			switch (status) {

				case 0: // Success
				case 100:
					callback.onSuccess();
					break;

				case 51:
					reportError(7, ResourceIds.string.error_lockout);
					break;

				case 8:
				case 13:
					// These statuses go through reportMessage, so, unlike other failures, no
					// onAttempt call comes before onError.
					reportMessage(10, ResourceIds.string.error_cancel);
					break;

				case 4:
					reportError(3, ResourceIds.string.error_timeout);
					break;

				case 7:
					reportError(1, ResourceIds.string.error_hw_unavailable);
					break;

				case 12:
					reportError(2, ResourceIds.string.error_unable_to_process);
					break;

				default:
					// Any unlisted status becomes error 5 with the cancel text.
					reportError(5, ResourceIds.string.error_cancel);
					break;
			}
		}

		@Override
		public void onReady() {
			DeviceInfo.log("Identify: Ready");
			setInProgress(true);
		}

		@Override
		public void onCompleted() {
			DeviceInfo.log("Identify: Complete");
		}

	};
}
