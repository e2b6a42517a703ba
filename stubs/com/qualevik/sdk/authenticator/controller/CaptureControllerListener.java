// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): methods as the in-tree callers and implementers use them.
package com.qualevik.sdk.authenticator.controller;

import android.os.Bundle;

public interface CaptureControllerListener {
	void onAuthenticateComplete(CaptureControllerProtocol protocol, String[] payload, boolean destroy);

	void onDestroyed(CaptureControllerProtocol protocol);

	void onFailed(CaptureControllerProtocol protocol, int errorCode, String errorMessage, boolean destroy);

	void onRegisterComplete(CaptureControllerProtocol protocol, String deviceId, boolean destroy);

	void onTerminateComplete(CaptureControllerProtocol protocol, boolean destroy);

	void onVerificationAttemptFailed(CaptureControllerProtocol protocol, Bundle extraInfo);
}
