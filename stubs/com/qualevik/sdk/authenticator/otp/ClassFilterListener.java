// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): maps the OTP algorithm names to digest, MAC and curve names. The vendor's algorithm table is not available here, so every lookup fails.
package com.qualevik.sdk.authenticator.otp;

public class ClassFilterListener {
	public static String getDigestAlgorithm(String ootpAlgorithm) {
		throw new UnsupportedOperationException("OTP algorithm not available: " + ootpAlgorithm);
	}

	public static String getMacAlgorithm(String ootpAlgorithm) {
		throw new UnsupportedOperationException("OTP algorithm not available: " + ootpAlgorithm);
	}

	public static String getCurveName(String ootpAlgorithm) {
		throw new UnsupportedOperationException("OTP algorithm not available: " + ootpAlgorithm);
	}
}
