// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the passcode controller interface its in-tree passcode controllers fulfil.
package com.qualevik.sdk.authenticator.controller;

public interface PasscodeControllerProtocol extends CaptureControllerProtocol {
	void authenticatePasscode(char[] passcode, CaptureCompleteListener listener);

	AuthenticatorError registerPasscode(char[] passcode, CaptureCompleteListener listener);

	AuthenticatorError validatePasscode(char[] passcode);

	AuthenticatorError verifyAndReenrolPasscode(char[] passcode, char[] newPasscode, CaptureCompleteListener listener);

	String getKeyboardType();

	int getMaxLength();

	int getMinLength();
}
