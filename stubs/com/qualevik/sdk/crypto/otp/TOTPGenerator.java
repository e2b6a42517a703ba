// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the time-based one-time password generator. Not available here: it gives no password.
package com.qualevik.sdk.crypto.otp;

import java.security.Key;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TOTPGenerator {
	public TOTPGenerator(long timeStep, TimeUnit timeStepUnit, int passwordLength, String algorithm) {
	}

	public int generateOneTimePassword(Key key, Date timestamp) {
		throw new UnsupportedOperationException("One-time passwords are not available");
	}
}
