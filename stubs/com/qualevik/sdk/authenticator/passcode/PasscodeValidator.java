// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): checks a new passcode against the passcode policy.
package com.qualevik.sdk.authenticator.passcode;

import com.qualevik.sdk.authenticator.controller.AuthenticatorError;

public interface PasscodeValidator {
	AuthenticatorError validatePasscode(char[] passcode);
}
