// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): raised when neither an ADoS mode nor a capture mode hint is given.
package com.qualevik.sdk.authenticator.exception;

public class AdosModeNotProvidedException extends Exception {
	public AdosModeNotProvidedException(String message) {
		super(message);
	}
}
