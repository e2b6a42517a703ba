package com.qualevik.fido.client.sdk.crypto;

import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * This class provides utility methods required by the Crypto engine
 * while processing UAF messages.
 *
 */
public class CryptoUtils {

	/**
	 * Calculate the SHA256 digest of a byte array
	 *
	 * @param algorithm	Algorithm for which the digest is to be calculated
	 * 					(ignored and forced to SHA-256)
	 * @param inputBytes	Input data whose digest is to be calculated
	 * @return			Digest of the input data
	 * @throws GeneralSecurityException
	 */
	public static byte[] sha256(short algorithm, byte[] inputBytes) throws GeneralSecurityException {
		return HashUtils.digest(inputBytes, "SHA-256");
	}

	/**
	 * Calculate a byte array with random contents.
	 *
	 * @param length		The length of random bytes required.
	 * @return				The byte array filled with random content.
	 * @throws GeneralSecurityException 
	 */
	public static byte[] randomBytes(int length) throws GeneralSecurityException {
		// A negative length throws NegativeArraySizeException, and zero returns an empty array.
		byte[] rv = new byte[length];
		// A new generator is created on each call. getInstance throws NoSuchAlgorithmException, a
		// GeneralSecurityException, if the provider lacks SHA1PRNG.
		SecureRandom rng = SecureRandom.getInstance("SHA1PRNG");
		rng.nextBytes(rv);
		return rv;
	}

	/**
	 * certChain is a JSON array of base64url strings. Only the first certificate, taken as the
	 * leaf, supplies the key. An empty array throws ArrayIndexOutOfBoundsException.
	 */
	public static PublicKey publicKeyFromCertChain(String certChain) throws Exception {
		byte[][] certDecoded = decodeBase64UrlArray(certChain);
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		X509Certificate certObj = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certDecoded[0]));
		return certObj.getPublicKey();
	}

	/**
	 * Expects a JSON string array such as ["abc","def"], which gives two decoded byte arrays in
	 * the same order. A JSON null literal makes asArray null and throws NullPointerException.
	 */
	public static byte[][] decodeBase64UrlArray(String base64UrlArrayString) {
		// Decode all certificates (1 or more) in array from base64URL to binary
		Gson gson = new Gson();
		String[] asArray = gson.fromJson(base64UrlArrayString, String[].class);
		byte[][] asBinaryArray = new byte[asArray.length][];
		int index = 0;
		for (String base64UrlCertificate : asArray) {
			asBinaryArray[index++] = UafMessageUtils.decodeBase64URL(base64UrlCertificate);
		}
		return asBinaryArray;
	}

}
