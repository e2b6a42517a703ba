/*
 * Builds the TLV-encoded authentication assertion. buildSignedData assembles the signed-data block
 * from the authenticator's AAID, an assertion-info record, a random nonce, hashes of the final
 * challenge and the transaction content, the key ID, the next signature counter and any extension
 * TLVs. The caller signs those bytes and passes them with the signature to buildAssertion.
 * buildAssertion wraps both under the auth-assertion tag, base64url-encodes the result and labels
 * it with the "UAFV1TLV" scheme. Each buildSignedData call advances the stored signature counter,
 * so each call uses up one counter value.
 */
package com.qualevik.fido.client.sdk.auth;

import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.db.CounterEntry;
import com.qualevik.fido.client.sdk.db.CounterStore;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.tlv.TlvEncoder;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;

import java.io.ByteArrayOutputStream;

public class AssertionBuilder {

    /**
     * The result is the encoded signed-data tag, the encoded body length, then the body itself, so
     * the caller gets one complete TLV element ready to sign.
     */
    public static byte[] buildSignedData(SdkAuthenticatorHolder authenticator, String finalChallenge, String keyId,
                                         Transaction transaction) throws Exception {

        //Create TLV encoded Signed_Data structure
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        //Signed_Data TLV tag
        output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_UAFV1_SIGNED_DATA.value));

        // The body has to be finished before anything else is written after the tag, because its
        // length comes before it in the output.
        byte[] bytes = buildSignedDataBody(authenticator, finalChallenge, keyId, transaction);

        //Signed_Data data length
        output.write(TlvEncoder.encodeUInt16(bytes.length));

        //Signed_DATA data
        output.write(bytes);

        return output.toByteArray();
    }

    /**
     * Fields are written as tag, length, value in a fixed order: AAID, assertion info, nonce,
     * final challenge hash, transaction content hash, key ID and counters. Extension TLVs come
     * last. Calling this increments and saves the signature counter, and it throws if the counter
     * store has no entry for the AAID.
     */
    private static byte[] buildSignedDataBody(SdkAuthenticatorHolder authenticator, String finalChallenge, String keyId,
                                              Transaction transaction) throws Exception {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        //TAG_AAID
        output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_AAID.value));
        // getBytes() without a charset encodes with the platform default charset; the key ID and
        // final challenge below are encoded the same way.
        byte[] bytes = authenticator.getAuthenticator().getAaid().getBytes();
        //AAID length
        output.write(TlvEncoder.encodeUInt16(bytes.length));
        //AAID data
        output.write(bytes);

        //TAG_ASSERTION_INFO
        output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_ASSERTION_INFO.value));
        bytes = buildAssertionInfo(authenticator, transaction);
        output.write(TlvEncoder.encodeUInt16(bytes.length));
        output.write(bytes);

        //TAG_AUTHENTICATOR_NONCE
        output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_AUTHENTICATOR_NONCE.value));
        bytes = generateAuthenticatorNonce();
        output.write(TlvEncoder.encodeUInt16(bytes.length));
        output.write(bytes);

        //TAG_FINAL_CHALLENGE_HASH
        output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_FINAL_CHALLENGE_HASH.value));
        bytes = hashFinalChallenge(authenticator, finalChallenge);
        output.write(TlvEncoder.encodeUInt16(bytes.length));
        output.write(bytes);

        //TAG_TRANSACTION_CONTENT_HASH
        output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_TRANSACTION_CONTENT_HASH.value));
        // With no transaction the hash is an empty array, so this tag is written with length 0 and
        // no value.
        bytes = hashTransactionContent(authenticator, transaction);
        output.write(TlvEncoder.encodeUInt16(bytes.length));
        output.write(bytes);

        // TAG_KEYID
        output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_KEYID.value));
        bytes = keyId.getBytes();
        output.write(TlvEncoder.encodeUInt16(bytes.length));
        output.write(bytes);

        //TAG_COUNTERS
        output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_COUNTERS.value));
        bytes = nextCounters(authenticator);
        output.write(TlvEncoder.encodeUInt16(bytes.length));
        output.write(bytes);

        // Extensions
        byte[] b = ExtensionManager.getStore().getExtensionsTlv(authenticator.getAuthenticator());
        // The extension bytes are appended raw, with no tag or length of their own; a null result
        // adds nothing.
        if (b != null) {
            output.write(b);
        }

        return output.toByteArray();
    }

    /**
     * The five-byte layout is: bytes 0-1 hold the version code, byte 2 the authentication mode,
     * and bytes 3-4 the algorithm code. Only the first two bytes of each encodeUInt16 result are
     * copied in.
     */
    private static byte[] buildAssertionInfo(SdkAuthenticatorHolder authenticator, Transaction transaction) {

        //AssertionInfo structure includes: version (2 bytes), authentication mode (1 byte) and sign algorithm (2 bytes)
        byte[] assertionInfo = new byte[5];

        //Version (represents the indicated version of the assertionInfo field)
        byte[] bytes = TlvEncoder.encodeUInt16(authenticator.getSdkAuthenticator().getVersionCode());
        System.arraycopy(bytes, 0, assertionInfo, 0, 2);

        //Authentication mode:
        //0x01 <- means auth is plain signature
        //0x02 <- means auth is a transaction confirmation

        if (transaction == null) {
            assertionInfo[2] = 0x01;
        } else {
            assertionInfo[2] = 0x02;
        }

        //Sign algorithm (represents the Signature type and algorithm) got from the authenticator
        bytes = TlvEncoder.encodeUInt16(authenticator.getAuthenticator().getAuthenticationAlgorithm());
        System.arraycopy(bytes, 0, assertionInfo, 3, 2);

        return assertionInfo;
    }

    /**
     * Eight fresh random bytes are drawn on every call, so two signed-data blocks built from
     * identical inputs still differ.
     */
    private static byte[] generateAuthenticatorNonce()
    throws Exception {
        return CryptoUtils.randomBytes(8);
    }

    /**
     * The authenticator's algorithm code is passed along with the challenge bytes, and
     * CryptoUtils.sha256 uses both to produce the hash.
     */
    private static byte[] hashFinalChallenge(SdkAuthenticatorHolder authenticator, String finalChallenge)
    throws Exception {

        return CryptoUtils.sha256(
                authenticator.getAuthenticator().getAuthenticationAlgorithm(),
                finalChallenge.getBytes());
    }

    /**
     * Returns a four-byte block with the incremented signature counter. For example, a stored
     * value of 41 becomes 42, is encoded with encodeUInt32, and 42 is set on the entry and passed
     * to updateCounterAsync.
     */
    private static byte[] nextCounters(SdkAuthenticatorHolder authenticator)
    throws Exception {
        byte[] counters = new byte[4];

        CounterStore counterStore = SdkState.getInstance().getCounterStore();
        CounterEntry entry = counterStore.findCounterByAaid(authenticator.getAuthenticator().getAaid());
        if (entry != null) {
            int counter = entry.getSignatureCounter() + 1;
            byte[] bytes = TlvEncoder.encodeUInt32(counter);
            System.arraycopy(bytes, 0, counters, 0, 4);
            //Update counter object and save it
            entry.setSignatureCounter(counter);
            counterStore.updateCounterAsync(entry);
        } else {
            // Failing here also stops buildSignedDataBody before the extensions are written, so no
            // signed data is returned.
            throw new RuntimeException(
                    "No counters entry for authenticator with AAID: " +
                    authenticator.getAuthenticator().getAaid() + " was found in the DB.");
        }
        return counters;
    }

    /**
     * Build the assertion TLV data under the UAFV1_AUTH_ASSERTION tag and encode it as base64url.
     */
    public static AuthenticatorSignAssertion buildAssertion(byte[] signedData, byte[] signature, Extension[] extensions) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            //UAFV1_AUTH_ASSERTION tag
            output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_UAFV1_AUTH_ASSERTION.value));
            //UAFV1_AUTH_ASSERTION length and value
            byte[] bytes = appendSignature(signedData, signature);
            output.write(TlvEncoder.encodeUInt16(bytes.length));
            output.write(bytes);
        } catch (Exception e) {
        }

        AuthenticatorSignAssertion authSignAssertion = new AuthenticatorSignAssertion();
        authSignAssertion.assertion = UafMessageUtils.encodeBase64URLSafeString(output.toByteArray());
        authSignAssertion.assertionScheme = "UAFV1TLV";
        authSignAssertion.exts = extensions;

        return authSignAssertion;
    }

    /**
     * Returns signedData followed by a signature TLV: tag, two-byte length, then the signature
     * bytes. The outer assertion tag wraps this whole sequence.
     */
    private static byte[] appendSignature(byte[] signedData, byte[] signature)
    throws Exception {

        //Create TLV encoded data structure with signedData and signature
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        output.write(signedData);
        output.write(TlvEncoder.encodeUInt16(TlvTag.TAG_SIGNATURE.value));
        output.write(TlvEncoder.encodeUInt16(signature.length));
        output.write(signature);

        return output.toByteArray();
    }

    /**
     * The transaction content is base64url-decoded before hashing, so the hash covers the decoded
     * bytes rather than the text; a null transaction gives an empty array.
     */
    private static byte[] hashTransactionContent(SdkAuthenticatorHolder authenticator, Transaction transaction)
    throws Exception {

        if (transaction != null) {
            byte[] derEncodedContent = UafMessageUtils.decodeBase64URL(transaction.content);
            return CryptoUtils.sha256(authenticator.getAuthenticator().getAuthenticationAlgorithm(),derEncodedContent);
        } else {
            return new byte[0];
        }
    }

}
