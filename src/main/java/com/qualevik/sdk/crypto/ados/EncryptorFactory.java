package com.qualevik.sdk.crypto.ados;

import com.qualevik.sdk.crypto.ados.impl.CdemEncryptor;

import java.security.NoSuchAlgorithmException;

/**
 * Maps an algorithm ID to a new Encryptor instance; each call returns a fresh object, so cached
 * session state is never shared between callers.
 */
public class EncryptorFactory {

	
	/**
	 * Returns the Encryptor implementation corresponding to the given algorithm ID.
	 * @param algorithmId The algorithm ID.
	 * @return The Encryptor instance.
	 * @throws NoSuchAlgorithmException Thrown if an unrecognized algorithm ID is encountered.
	 */
	public static Encryptor getEncryptor(String algorithmId) throws NoSuchAlgorithmException {
		
		// A null algorithmId throws NullPointerException from the string switch, not
		// NoSuchAlgorithmException.
		switch (algorithmId) {
		case "CDEM1":
			return new CdemEncryptor();
		default:
			throw new NoSuchAlgorithmException("Unrecognized algorithm ID: " + algorithmId);
		}
	}
}
