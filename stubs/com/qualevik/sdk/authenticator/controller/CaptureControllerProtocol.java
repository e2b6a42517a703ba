// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): methods as the in-tree callers and implementers use them.
package com.qualevik.sdk.authenticator.controller;

import android.os.Bundle;
import com.qualevik.sdk.authenticator.Authenticator;

public interface CaptureControllerProtocol {
	void completeCapture();

	void completeCapture(CaptureCompleteListener listener);

	void completeCaptureWithError(AuthenticatorError error);

	void completeCaptureWithError(AuthenticatorError error, boolean destroy);

	void cancelCapture();

	void setListener(CaptureControllerListener listener);

	void destroy();

	void startCapture();

	Authenticator.Type getType();

	Authenticator.Factor getFactor();

	ControllerConfiguration.AuthenticationMode getAuthenticationMode();

	boolean isEnrol();

	boolean isRegistration();

	String getAuthenticatorId();

	String getInstanceId();

	Bundle getExtensions();

	String getExtension(String key, String defaultValue);

	float getFloatExtension(String key, float defaultValue);

	int getIntegerExtension(String key, int defaultValue);

	boolean getBooleanExtension(String key, boolean defaultValue);

	double getDoubleExtension(String key, double defaultValue);

	boolean isExtensionPresent(String key);

	Bundle getResponseExtensions();

	int getTerminationDelay();

	void setTerminationDelay(int delay);

	void notifyFailedRegistrationAttempt();

	void resetRegistrationAttempts();

	int getCurrentRegAttempt();

	void putResponseExtension(String key, String value);
}
