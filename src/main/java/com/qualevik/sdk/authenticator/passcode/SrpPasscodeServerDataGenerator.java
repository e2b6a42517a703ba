/*
 * Builds the compressed payload sent to the server for SRP passcode enrolment or login. In
 * verifier mode it reads I, H, g, s and N from the request and computes the verifier v. In client
 * mode it also reads B, runs the client's first two steps and emits the proof M1 and the public
 * value A. Both paths use SrpXRoutine, wipe the passcode's UTF-8 bytes, and pack the values as
 * Base64 into SRPPasscodeData, which is turned into JSON with Gson and deflated. The client
 * session is kept so validateServerResponse can later check the server's M2 proof.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.ados.authenticator.model.SRPPasscodeData;
import com.qualevik.sdk.authenticator.util.Strings;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientCredentials;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6Exception;
import com.nimbusds.srp6.SRP6VerifierGenerator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.Deflater;

public class SrpPasscodeServerDataGenerator implements PasscodeServerDataGenerator {

    /**
     * Set only in client mode and replaced on each such call; while it is null,
     * validateServerResponse returns true.
     */
    private SrpClientSession srpClient;
    private Gson gson;

    /**
     * Stores the client SRP parameters, salt, userIdentity, modulus, generator, serverPublic, and hashAlgorithm.
     */
    private class SrpParams {
        /**
         * serverPublic is filled only by loadClientParams; the verifier path leaves it null.
         */
        public String userIdentity;
        public BigInteger salt;
        public BigInteger modulus;
        public BigInteger generator;
        public String hashAlgorithm;
        public BigInteger serverPublic;
    }

    /**
     * step1 takes the identity and the passcode bytes; step2 takes the group, the salt and B and
     * yields M1 and A. An SRP6Exception is rethrown as a RuntimeException, and the finally block
     * zeroes the byte copy whether or not the steps succeed.
     */
    private byte[] clientPasscodeData(char[] passcode, Bundle requestBundle) {
        SrpParams srpParams = loadClientParams(requestBundle);
        SRP6CryptoParams cryptoParams = new SRP6CryptoParams(srpParams.modulus, srpParams.generator, srpParams.hashAlgorithm);

        srpClient = new SrpClientSession();
        srpClient.setXRoutine(new SrpXRoutine());

        byte[] osPasscode = null;
        SRP6ClientCredentials credentials;
        try {
            /*
            Convert the characters into utf-8 bytes
             */
            osPasscode = Strings.encodeUtf8(passcode);
            srpClient.step1(srpParams.userIdentity, osPasscode);
            credentials = srpClient.step2(cryptoParams, srpParams.salt, srpParams.serverPublic);
        } catch (SRP6Exception e) {
            throw new RuntimeException("Failed to create client SRP credentials.", e);
        } finally {
            if (osPasscode != null) {
                Arrays.fill(osPasscode, (byte) 0);
            }
        }

        // The verifier is null here, so Gson, which skips null fields by default, writes only m1
        // and a.
        return encodePasscodeData(null, credentials.M1, credentials.A);
    }

    /**
     * Generates the verifier data for registration with the server
     * @param passcode The passcode from the user
     * @param requestBundle The request bundle from the SDK containing the server challenge and client passcode metadata
     * @return Encoded compressed JSON containing the SRP v data element
     */
    private byte[] verifierPasscodeData(char[] passcode, Bundle requestBundle) {

        // B is not needed for enrolment, so only the common parameters are loaded.
        SrpParams srpParams = loadVerifierParams(requestBundle);
        SRP6CryptoParams cryptoParams = new SRP6CryptoParams(srpParams.modulus, srpParams.generator, srpParams.hashAlgorithm);

        SRP6VerifierGenerator generator = new SRP6VerifierGenerator(cryptoParams);
        generator.setXRoutine(new SrpXRoutine());

        byte[] identityBytes = srpParams.userIdentity != null ? srpParams.userIdentity.getBytes(Charset.forName("UTF-8")) : null;
        byte[] salt = BigIntegerUtils.bigIntegerToBytes(srpParams.salt);
        byte[] osPasscode = Strings.encodeUtf8(passcode);
        BigInteger v = generator.generateVerifier(salt, identityBytes, osPasscode);
        Arrays.fill(osPasscode, (byte) 0);

        LogUtils.INSTANCE.logDebug(null, "XRoutine: s,I: " + BigIntegerUtils.toHex(srpParams.salt) + ", " + new String(srpParams.userIdentity));

        // Only v is set, so the JSON carries just that field.
        return encodePasscodeData(v, null, null);
    }

    /**
     * Each null argument becomes a null field and is left out of the JSON; the JSON text is then
     * deflated.
     */
    private byte[] encodePasscodeData(BigInteger verifier, BigInteger clientProof, BigInteger ephemeral) {
        SRPPasscodeData data = new SRPPasscodeData();
        data.v = encodeBigInteger(verifier);
        data.m1 = encodeBigInteger(clientProof);
        data.a = encodeBigInteger(ephemeral);
        String json = getGson().toJson(data);
        return deflate(json.getBytes());
    }

    private SrpParams loadVerifierParams(Bundle requestBundle) {
        SrpParams params = new SrpParams();

        populateParams(params, requestBundle);

        return params;
    }

    /**
     * Encode a BigInteger into its base64 form
     */
    private String encodeBigInteger(BigInteger bigInt) {
        // Null passes through so that optional fields stay absent; NO_WRAP keeps the Base64 on one
        // line.
        if (bigInt == null) {
            return null;
        }
        byte[] bytes = BigIntegerUtils.bigIntegerToBytes(bigInt);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Uses default zlib settings. After finish(), the loop drains compressed output in 1024-byte
     * chunks until finished() reports true, and end() frees the native deflater state.
     */
    private byte[] deflate(byte [] data) {
        Deflater compresser = new Deflater();
        compresser.setInput(data);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        compresser.finish();
        byte[] buf = new byte[1024]; // fixed size buffer
        while (!compresser.finished()) {
            int count = compresser.deflate(buf);
            bos.write(buf, 0, count);
        }
        compresser.end();
        try {
            bos.close();
        } catch (IOException e) {
            throw new RuntimeException("Failed to close compression output stream", e);
        }
        return bos.toByteArray();
    }

    /**
     * Loads a client request bundle into a parameter object
     * @param requestBundle Request bundle from the SDK has the extensions
     * @return SRPParams for SRP operations
     */
    private SrpParams loadClientParams(Bundle requestBundle) {
        SrpParams params = new SrpParams();

        populateParams(params, requestBundle);

        // B is the only extra client parameter, and it is Base64-decoded like s and N.
        String serverPublic = SrpParameterUtils.getRequiredParameter("B", requestBundle);
        params.serverPublic = BigIntegerUtils.bigIntegerFromBytes(Base64.decode(serverPublic, Base64.DEFAULT));

        return params;
    }

    /**
     * Update the parameters from the request bundle
     * @param params SRP parameters object to hold info
     * @param requestBundle Request bundle from the SDK
     */
    private void populateParams(SrpParams params, Bundle requestBundle) {
        // Parameters are read in the order I, H, g, s, N, so the first missing one is the one
        // named in the exception. An H value other than the two known codes becomes a null
        // algorithm name.
        params.userIdentity = SrpParameterUtils.getRequiredParameter("I", requestBundle);

        String hashAlgorithmValue = SrpParameterUtils.getRequiredParameter("H", requestBundle);
        params.hashAlgorithm = SrpParameterUtils.getHashAlgorithm(hashAlgorithmValue);



        String generator = SrpParameterUtils.getRequiredParameter("g", requestBundle);
        // g is parsed as a decimal string, so "2" gives 2, and a non-numeric value throws
        // NumberFormatException; s and N arrive as Base64 bytes instead.
        params.generator = new BigInteger(generator);

        String salt = SrpParameterUtils.getRequiredParameter("s", requestBundle);
        params.salt = BigIntegerUtils.bigIntegerFromBytes(Base64.decode(salt, Base64.DEFAULT));

        String modulus = SrpParameterUtils.getRequiredParameter("N", requestBundle);
        params.modulus = BigIntegerUtils.bigIntegerFromBytes(Base64.decode(modulus, Base64.DEFAULT));
    }

    private Gson getGson() {
        // Created lazily on first use. HTML escaping is off, so Base64 padding '=' is written as
        // is instead of as a Unicode escape.
        if (gson == null) {
            gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .create();
        }
        return gson;
    }
    @Override
    public byte[] getPasscodeData(char[] passcode, Bundle requestBundle, boolean verifier) {
        // A true verifier flag gives the enrolment payload with v; false gives the login payload
        // with M1 and A and keeps the session.
        return verifier ? verifierPasscodeData(passcode, requestBundle) : clientPasscodeData(passcode, requestBundle);
    }

    @Override
    public boolean validateServerResponse(Context context, Bundle requestBundle, Bundle responseBundle) {
        // With no client session, as after verifier mode, the response is accepted.
        if (srpClient != null) {
            BigInteger serverProof = null;

            if (responseBundle != null) {
                // The M2 value is Base64-decoded, and a missing M2 fails. When responseBundle
                // itself is null, null is passed on as the proof.
                String serverProofHex = responseBundle.getString("M2", null);
                if (serverProofHex == null) {
                    LogUtils.INSTANCE.logError(context, "M2 mutual authentication value missing");
                    return false;
                }
                serverProof = BigIntegerUtils.bigIntegerFromBytes(Base64.decode(serverProofHex, Base64.DEFAULT));
            }

            try {
                srpClient.validateServerProof(serverProof);
            } catch (SRP6Exception e) {
                // Both failure kinds return false and differ only in the logged message.
                if (e.getCauseType() == SRP6Exception.CauseType.BAD_CREDENTIALS) {
                    // We got bad credentials
                    LogUtils.INSTANCE.logError(context,  LogUtils.INSTANCE.getStackTrace(e));
                    LogUtils.INSTANCE.logError(context,  "Bad credentials on validating M2");
                    return false;
                } else {
                    // Unexpected error
                    LogUtils.INSTANCE.logError(context,  LogUtils.INSTANCE.getStackTrace(e));
                    LogUtils.INSTANCE.logError(context,  "Unexpected SRP6 Exception on validating M2");
                    return false;
                }
            }
        }
        return true;
    }
}
