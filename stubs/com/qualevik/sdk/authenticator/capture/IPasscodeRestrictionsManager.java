// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the passcode restrictions interface; only its validation error type is used.
package com.qualevik.sdk.authenticator.capture;

public interface IPasscodeRestrictionsManager {
	class PasscodeValidationError {
		private String message;

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}
}
