/*
 * Encrypts capture data under the "CDEM1" scheme, using an RSA public key parsed from the
 * request's "dek" bytes and the IV from "ados.iv". It writes the scheme id, IV, ciphertext and
 * wrapped session key into the return bundle as URL-safe Base64 without line breaks.
 * encryptWithVerify repeats the encryption for a verification sample, reusing the first result's
 * IV. The encryptor and its parameters are created on the first call and reused by every later
 * call on the same instance.
 */
package com.qualevik.sdk.ados.authenticator.capture;

import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.crypto.ados.Encryptor;
import com.qualevik.sdk.crypto.ados.EncryptorFactory;
import com.qualevik.sdk.crypto.ados.PkEncryptionParams;
import com.qualevik.sdk.crypto.ados.SessionKeyEncryptionResult;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class AdosCaptureEncryptor implements CaptureEncryptor {

	private Encryptor encryptor;
	private PkEncryptionParams encParams;
	/**
	 * Post-incremented when the parameters are built, so the first PkEncryptionParams receives 0.
	 */
	private int encryptionServiceStatus;

	@Override
	public void encryptToBundle(byte[] data, Bundle requestExtensions, Bundle returnExtensions) throws Exception {
		encryptAndStore(data, requestExtensions, returnExtensions);
	}

	@Override
	public void encryptWithVerify(byte[] data, byte[] verifyData, Bundle requestExtensions, Bundle returnExtensions) throws Exception {
		SessionKeyEncryptionResult result = encryptAndStore(data, requestExtensions, returnExtensions);
		if (verifyData != null) {
			// Reusing the main result's IV means both payloads share the single "capture.iv" value
			// written by encryptAndStore.
			result = encryptSessionKey(verifyData, result.getIv(), loadPublicKey(requestExtensions));
			returnExtensions.putString("capture.data.verify", Base64.encodeToString(result.getEncryptedData(), Base64.NO_WRAP | Base64.URL_SAFE));
		}
	}

	/**
	 * After the first call the stored parameters keep that call's public key and random bytes;
	 * only the IV is replaced before each init.
	 */
	private SessionKeyEncryptionResult encryptSessionKey(byte[] dataToEncrypt, byte[] iv, PublicKey publicKey) throws Exception {
		SessionKeyEncryptionResult result = null;
		if (encryptor == null) {
			encryptor = EncryptorFactory.getEncryptor("CDEM1");
			encParams = new PkEncryptionParams(encryptionServiceStatus++, generateRandomBytes(8), publicKey);								
		}
		encParams.setIv(iv);
		encryptor.init(encParams);
		result = (SessionKeyEncryptionResult) encryptor.encrypt(dataToEncrypt);	
		return result;
	}
	
	private byte[] generateRandomBytes(int length) throws GeneralSecurityException {
		byte[] randomBytes = null;
		SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
		randomBytes = new byte[length];
		random.nextBytes(randomBytes);
		return randomBytes;
	}

	/**
	 * Expects "dek" to hold an X.509-encoded RSA public key; a missing entry or another key type
	 * makes this throw.
	 */
	private PublicKey loadPublicKey(Bundle requestOptions) throws Exception {
		byte[] serPublicKey = requestOptions.getByteArray("dek");
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(serPublicKey);
		return keyFactory.generatePublic(publicKeySpec);
	}

	/**
	 * Returns the result so that encryptWithVerify can reuse its IV for the verification sample.
	 */
	private SessionKeyEncryptionResult encryptAndStore(byte[] data, Bundle requestExtensions, Bundle returnExtensions) throws Exception {
		byte[] iv = requestExtensions.getByteArray("ados.iv");
		PublicKey publicKey = loadPublicKey(requestExtensions);
		SessionKeyEncryptionResult result = encryptSessionKey(data, iv, publicKey);
		returnExtensions.putString("capture.schemeId", "CDEM1");
		returnExtensions.putString("capture.iv", Base64.encodeToString(result.getIv(), Base64.NO_WRAP | Base64.URL_SAFE));
		returnExtensions.putString("capture.data", Base64.encodeToString(result.getEncryptedData(), Base64.NO_WRAP | Base64.URL_SAFE));
		returnExtensions.putString("capture.cdek", Base64.encodeToString(result.getWrappedSessionKey(), Base64.NO_WRAP | Base64.URL_SAFE));
		return result;
	}
}
