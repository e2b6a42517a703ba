/*
 * Contract for encrypting captured plaintext with settings taken from the request extensions and
 * writing the output into the return extensions, optionally with a verification sample.
 */
package com.qualevik.sdk.ados.authenticator.capture;

import android.os.Bundle;

public interface CaptureEncryptor {

	/**
	 * Encrypt.
	 */
	void encryptToBundle(byte[] plaintext, Bundle requestExtensions, Bundle returnExtensions) throws Exception;
	
	/**
	 * Encrypt with a verification sample.
	 */
	void encryptWithVerify(byte[] plaintext, byte[] verifyPlaintext, Bundle requestExtensions, Bundle returnExtensions) throws Exception;
}
