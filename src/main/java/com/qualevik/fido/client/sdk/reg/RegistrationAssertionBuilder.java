/*
 * Encodes the UAF registration data as nested tag-length-value byte blocks, each written as a tag,
 * a two-byte length and the value. buildKrdTlv produces the key registration data: one tagged
 * block holding the authenticator's AAID, a seven-byte assertion info, the final challenge hash,
 * the key id, fresh counters, the public key and any extension TLVs. createRegistrationAssertion
 * then takes already-built bytes and a signature, adds a surrogate or full attestation, wraps them
 * under the registration assertion tag and Base64URL-encodes the result. Building the key
 * registration data also increments and saves the per-AAID counters in the SDK's counter store, so
 * each call uses up one counter value.
 */
package com.qualevik.fido.client.sdk.reg;

import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.db.CounterEntry;
import com.qualevik.fido.client.sdk.db.CounterStore;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.AuthenticatorRegistrationAssertion;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.tlv.TlvEncoder;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

public class RegistrationAssertionBuilder {

	/**
	 * Writes the KRD tag, then a length taken from the finished body, then the body, so the whole
	 * body is built before its length is written.
	 */
	public static byte[] buildKrdTlv(SdkAuthenticatorHolder sdkAuthenticatorHolder, String finalChallenge, String keyId, String keyParams) throws Exception {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		{
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_UAFV1_KRD.value));
			byte[] tlv = buildAssertionTlv(sdkAuthenticatorHolder, finalChallenge, keyId, keyParams);
			bytes.write(TlvEncoder.encodeShort(tlv.length));
			bytes.write(tlv);
		}
		return bytes.toByteArray();
	}

	/**
	 * Fields follow a fixed order: AAID, assertion info, final challenge hash, key id, counters,
	 * public key, then extensions; each field except the extensions is tag, two-byte length,
	 * value.
	 */
	private static byte[] buildAssertionTlv(SdkAuthenticatorHolder sdkAuthenticatorHolder, String finalChallenge, String keyId, String keyParams) throws Exception {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		{
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_AAID.value));
			{
				byte[] valueBytes = sdkAuthenticatorHolder.getAuthenticator().getAaid().getBytes();
				bytes.write(TlvEncoder.encodeShort(valueBytes.length));
				bytes.write(valueBytes);
			}
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_ASSERTION_INFO.value));
			{
				byte[] tlv = buildAssertionInfo(sdkAuthenticatorHolder);
				bytes.write(TlvEncoder.encodeShort(tlv.length));
				bytes.write(tlv);
			}
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_FINAL_CHALLENGE_HASH.value));
			{
				byte[] valueBytes = hashFinalChallenge(sdkAuthenticatorHolder, finalChallenge);
				bytes.write(TlvEncoder.encodeShort(valueBytes.length));
				bytes.write(valueBytes);
			}
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_KEYID.value));
			{
				byte[] valueBytes = keyId.getBytes();
				bytes.write(TlvEncoder.encodeShort(valueBytes.length));
				bytes.write(valueBytes);
			}
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_COUNTERS.value));
			{
				// Calling this saves the incremented counters as a side effect, even if the public
				// key step that follows throws.
				byte[] tlv = updateCounters(sdkAuthenticatorHolder);
				bytes.write(TlvEncoder.encodeShort(tlv.length));
				bytes.write(tlv);
			}
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_PUB_KEY.value));
			{
				byte[] tlv = buildPublicKeyTlv(sdkAuthenticatorHolder, keyId, keyParams);
				bytes.write(TlvEncoder.encodeShort(tlv.length));
				bytes.write(tlv);
			}
			
			// Extension bytes are appended exactly as the store returns them, with no tag or
			// length added here; a null result adds nothing.
			byte[] authenticatorExtensions = ExtensionManager.getStore().getExtensionsTlv(sdkAuthenticatorHolder.getAuthenticator());
			if (authenticatorExtensions != null) {
				bytes.write(authenticatorExtensions);
			}
		}
		return bytes.toByteArray();
	}

	/**
	 * Hashes the challenge string's bytes in the platform default charset, passing the
	 * authenticator's authentication algorithm along to CryptoUtils.sha256.
	 */
	private static byte[] hashFinalChallenge(SdkAuthenticatorHolder sdkAuthenticatorHolder, String finalChallenge) throws Exception {
		return CryptoUtils.sha256(sdkAuthenticatorHolder.getAuthenticator().getAuthenticationAlgorithm(), finalChallenge.getBytes());
	}

	/**
	 * Layout: bytes 0-1 the SDK authenticator version code, byte 2 the fixed value 1, bytes 3-4
	 * the authentication algorithm, bytes 5-6 the code from getKeyAlgorithmCode; an unsupported
	 * key type or format makes that call throw.
	 */
	private static byte[] buildAssertionInfo(SdkAuthenticatorHolder sdkAuthenticatorHolder) {

		byte[] bytes = new byte[7];
		System.arraycopy(TlvEncoder.encodeShort(sdkAuthenticatorHolder.getSdkAuthenticator().getVersionCode()), 0, bytes, 0, 2);
		bytes[2] = 1;
		System.arraycopy(TlvEncoder.encodeShort(sdkAuthenticatorHolder.getAuthenticator().getAuthenticationAlgorithm()), 0, bytes, 3, 2);
		System.arraycopy(TlvEncoder.encodeShort(getKeyAlgorithmCode(sdkAuthenticatorHolder)), 0, bytes, 5, 2);
		return bytes;
	}

	/**
	 * Only EC and RSA keys in X.509 format are accepted; any other type or format throws a
	 * RuntimeException naming the value. EC keys are returned exactly as the authenticator
	 * supplies them.
	 */
	private static byte[] buildPublicKeyTlv(SdkAuthenticatorHolder sdkAuthenticatorHolder, String keyId, String keyParams) throws Exception {

		switch (sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyType()) {
		case "EC":

			switch (sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyFormat()) {
			case "X.509":
				return sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKey(keyId, keyParams);
			default:
				throw new RuntimeException("Unexpected internal authenticator public key encoding: " + sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyFormat());
			}

		case "RSA":

			switch (sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyFormat()) {
			case "X.509":
				byte[] publicKeyBytes = sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKey(keyId, keyParams);

				// Get the key
				X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);
				KeyFactory keyFactory = KeyFactory.getInstance("RSA");
				RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(publicKeySpec);

				// The parsed key is re-encoded as a DER PKCS#1 RSAPublicKey holding only the
				// modulus and public exponent, so the X.509 algorithm wrapper is not part of the
				// returned bytes.
				org.bouncycastle.asn1.pkcs.RSAPublicKey encoder = new org.bouncycastle.asn1.pkcs.RSAPublicKey(publicKey.getModulus(), publicKey.getPublicExponent());
				return encoder.getEncoded("DER");

			default:
				throw new RuntimeException("Unexpected internal authenticator public key encoding: " + sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyFormat());
			}

		default:
			throw new RuntimeException("Unexpected internal authenticator public key type: " + sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyType());
		}
	}

	/**
	 * Exceptions while encoding do not propagate; the returned object always carries the scheme
	 * UAFV1TLV and the extensions array as given.
	 */
	public static AuthenticatorRegistrationAssertion createRegistrationAssertion(byte[] assertionInfo, byte[] signature, byte[][] certificates, Extension[] authenticatorExtensions) {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		try {
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_UAFV1_REG_ASSERTION.value));
			{
				byte[] tlv = buildAttestation(assertionInfo, signature, certificates);
				bytes.write(TlvEncoder.encodeShort(tlv.length));
				bytes.write(tlv);
			}
		} catch (Exception e) {
			// Encoding errors are ignored; the assertion holds whatever was written.
		}

		AuthenticatorRegistrationAssertion authenticatorRegistrationAssertion = new AuthenticatorRegistrationAssertion();
		authenticatorRegistrationAssertion.assertion = UafMessageUtils.encodeBase64URLSafeString(bytes.toByteArray());
		authenticatorRegistrationAssertion.assertionScheme = "UAFV1TLV";
		authenticatorRegistrationAssertion.exts = authenticatorExtensions;

		return authenticatorRegistrationAssertion;
	}

	/**
	 * Reads the entry for this AAID, adds one to both counters and writes eight bytes: the
	 * signature counter in bytes 0-3, the registration counter in bytes 4-7. For example, stored
	 * counters of 4 (signature) and 2 (registration) are written and saved as 5 and 3.
	 */
	private static byte[] updateCounters(SdkAuthenticatorHolder sdkAuthenticatorHolder) throws Exception {

		byte[] bytes = new byte[8];

		CounterStore counterStore = SdkState.getInstance().getCounterStore();

		String aaid = sdkAuthenticatorHolder.getAuthenticator().getAaid();
		CounterEntry updateCounters = counterStore.findCounterByAaid(aaid);

		boolean insert = false;
		// With no stored entry a new one is created for the AAID and inserted below; its starting
		// counter values come from CounterEntry.
		if (updateCounters == null) {
			updateCounters = new CounterEntry();
			updateCounters.setAaid(sdkAuthenticatorHolder.getAuthenticator().getAaid());
			insert = true;
		}

		int registrationCounter = updateCounters.getRegistrationCounter() + 1;
		int signatureCounter = updateCounters.getSignatureCounter() + 1;

		System.arraycopy(TlvEncoder.encodeInt(signatureCounter), 0, bytes, 0, 4);
		System.arraycopy(TlvEncoder.encodeInt(registrationCounter), 0, bytes, 4, 4);

		updateCounters.setRegistrationCounter(registrationCounter);
		updateCounters.setSignatureCounter(signatureCounter);
		// The first use of an AAID inserts its entry; later uses go through updateCounterAsync.
		if (insert) {
			counterStore.insertCounter(updateCounters);
		} else {
			counterStore.updateCounterAsync(updateCounters);
		}

		return bytes;
	}

	/**
	 * assertionInfo is copied as given, with no tag or length added here, and is followed by the
	 * surrogate block when attestationCerts is null or by the full block otherwise.
	 */
	private static byte[] buildAttestation(byte[] assertionInfo, byte[] signature, byte[][] attestationCerts) throws Exception {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		{
			bytes.write(assertionInfo);

			if (attestationCerts == null) {
				bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_ATTESTATION_BASIC_SURROGATE.value));
				byte[] tlv = buildSurrogateAttestation(signature);
				bytes.write(TlvEncoder.encodeShort(tlv.length));
				bytes.write(tlv);
			} else {
				bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_ATTESTATION_BASIC_FULL.value));
				byte[] tlv = buildFullAttestation(signature, attestationCerts);
				bytes.write(TlvEncoder.encodeShort(tlv.length));
				bytes.write(tlv);
			}
		}
		return bytes.toByteArray();
	}

	private static byte[] buildSurrogateAttestation(byte[] signature) throws Exception {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		{
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_SIGNATURE.value));
			bytes.write(TlvEncoder.encodeShort(signature.length));
			bytes.write(signature);
		}
		return bytes.toByteArray();
	}

	/**
	 * The signature comes first, then one certificate TLV per array element in array order; an
	 * empty array yields a block holding only the signature.
	 */
	private static byte[] buildFullAttestation(byte[] signature, byte[][] attestationCerts) throws Exception {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		{
			bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_SIGNATURE.value));
			bytes.write(TlvEncoder.encodeShort(signature.length));
			bytes.write(signature);

			for (byte[] cert : attestationCerts) {
				bytes.write(TlvEncoder.encodeShort(TlvTag.TAG_ATTESTATION_CERT.value));
				bytes.write(TlvEncoder.encodeShort(cert.length));
				bytes.write(cert);
			}
		}
		return bytes.toByteArray();
	}

	/**
	 * Mirrors the type and format checks of buildPublicKeyTlv, so both accept and reject the same
	 * combinations; the returned code goes into bytes 5-6 of the assertion info.
	 */
	private static short getKeyAlgorithmCode(SdkAuthenticatorHolder sdkAuthenticatorHolder) {
		switch (sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyType()) {
		case "EC":

			switch (sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyFormat()) {
			case "X.509":
				return 257;
			default:
				throw new RuntimeException("Unexpected internal authenticator public key encoding: " + sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyFormat());
			}

		case "RSA":

			switch (sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyFormat()) {
			case "X.509":
				return 259;
			default:
				throw new RuntimeException("Unexpected internal authenticator public key encoding: " + sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyFormat());
			}

		default:
			throw new RuntimeException("Unexpected internal authenticator public key type: " + sdkAuthenticatorHolder.getSdkAuthenticator().getPublicKeyType());
		}
	}
}
