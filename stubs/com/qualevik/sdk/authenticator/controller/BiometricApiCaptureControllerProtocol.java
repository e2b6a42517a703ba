// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the biometric-prompt capture controller interface its in-tree controller fulfils.
package com.qualevik.sdk.authenticator.controller;

import java.security.Signature;

public interface BiometricApiCaptureControllerProtocol extends ClientCaptureControllerProtocol {
	AuthenticatorError getCaptureFailedError();

	AuthenticatorError initialize();

	void setLegacyMode(boolean legacyMode);

	void cancelCapture(boolean keepRegistration);

	void completeCaptureWithFingerVerificationError(AuthenticatorError error);

	Signature getSignature();

	void notifyFingerVerificationAttemptFailed(OnAttemptFailedListener listener);

	void stopCapture();
}
