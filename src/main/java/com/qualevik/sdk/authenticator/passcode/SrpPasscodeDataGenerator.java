/*
 * Produces SRP-6 passcode data for the server and checks the server's reply. At registration it
 * builds a verifier from salt, username and passcode. Otherwise it starts a client session, runs
 * steps 1 and 2 against the server's public value, and sends the client proof and public value.
 * Either result is written as JSON with Base64 fields and then deflated. The session is kept in
 * clientSession so that validateServerResponse can run step 3 on the server's M2, which means that
 * call must follow a non-registration getPasscodeData on the same instance.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.ados.authenticator.model.SRPPasscodeData;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientCredentials;
import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6Exception;
import com.nimbusds.srp6.SRP6VerifierGenerator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.zip.Deflater;

public class SrpPasscodeDataGenerator implements PasscodeStringDataGenerator {

    private Gson gson;
    /**
     * Set only by createClientCredentials; while it is null, validateServerResponse accepts any
     * response.
     */
    private SRP6ClientSession clientSession;

    /**
     * Holds the parsed request parameters; serverPublicValue is filled only for authentication.
     */
    private class SrpParameters {
        public String username;
        public String hashAlgorithm;
        public BigInteger generator;
        public BigInteger modulus;
        public BigInteger salt;
        public BigInteger serverPublicValue;
    }

    private byte[] generateVerifierData(String options, Bundle parameters) {

        SrpParameters srpParameters = parseVerifierParameters(parameters);

        SRP6CryptoParams cryptoParams = new SRP6CryptoParams(
                srpParameters.modulus,
                srpParameters.generator,
                srpParameters.hashAlgorithm);

        SRP6VerifierGenerator verifierGenerator = new SRP6VerifierGenerator(cryptoParams);
        // The client session gets the same SrpXRoutine, so verifier creation and login derive the
        // private value the same way.
        verifierGenerator.setXRoutine(new SrpXRoutine());

        BigInteger verifier = verifierGenerator.generateVerifier(
                srpParameters.salt,
                srpParameters.username,
                options);

        // Only the verifier is passed; Gson leaves null fields out of the JSON by default.
        byte[] serialisedData = serializePasscodeData(verifier, null, null);

        return serialisedData;
    }

    private SrpParameters parseVerifierParameters(Bundle parameters) {
        SrpParameters srpParameters = new SrpParameters();
        populateSrpParameters(srpParameters, parameters);
        return srpParameters;
    }

    private byte[] serializePasscodeData(BigInteger verifier, BigInteger clientProof, BigInteger clientPublicValue) {

        SRPPasscodeData passcodeData = new SRPPasscodeData();

        passcodeData.v = encodeBigInteger(verifier);
        passcodeData.m1 = encodeBigInteger(clientProof);
        passcodeData.a = encodeBigInteger(clientPublicValue);

        String passcodeDataAsJsonString = getGson().toJson(passcodeData);
        byte[] passcodeDataAsBytes = passcodeDataAsJsonString.getBytes();
        return compress(passcodeDataAsBytes);
    }

    private String encodeBigInteger(BigInteger value){
        if (value == null) {
            return null;
        }
        // Standard Base64 without line breaks, the same alphabet used to decode incoming values.
        return Base64.encodeToString(BigIntegerUtils.bigIntegerToBytes(value), Base64.NO_WRAP);
    }

    private byte[] compress(byte[] input){

        // Output is drained 1024 bytes per deflate call until the deflater reports finished, so
        // payloads of any size fit.
        byte[] output = new byte[1024];
        Deflater compresser = new Deflater();
        compresser.setInput(input);

        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
        compresser.finish();

        while (!compresser.finished()) {
            int byteCount = compresser.deflate(output);

            bos.write(output, 0, byteCount);
        }
        // end releases the deflater's native memory; close on a byte array stream does nothing, so
        // the catch only satisfies the checked exception.
        compresser.end();

        try {
            bos.close();
        } catch (IOException e) {
            throw new RuntimeException("Failed to close compression output stream", e);
        }
        return bos.toByteArray();
    }

    private SrpParameters parseClientParameters(Bundle parameters) {

        SrpParameters srpParameters = new SrpParameters();
        populateSrpParameters(srpParameters, parameters);
        // B arrives as standard Base64 and is required only here, so registration requests need
        // not carry it.
        srpParameters.serverPublicValue = BigIntegerUtils.bigIntegerFromBytes(Base64.decode(SrpParameterUtils.getRequiredParameter("B", parameters), Base64.DEFAULT));
        return srpParameters;
    }

    private void populateSrpParameters(SrpParameters srpParameters, Bundle parameters) {
        // I, H, g, s and N are required strings; g is parsed as a decimal number, while s and N
        // are Base64-encoded bytes.
        srpParameters.username = SrpParameterUtils.getRequiredParameter("I", parameters);
        srpParameters.hashAlgorithm = SrpParameterUtils.getHashAlgorithm(SrpParameterUtils.getRequiredParameter("H", parameters));
        srpParameters.generator = new BigInteger(SrpParameterUtils.getRequiredParameter("g", parameters));
        srpParameters.salt = BigIntegerUtils.bigIntegerFromBytes(
                Base64.decode(SrpParameterUtils.getRequiredParameter("s", parameters), Base64.DEFAULT));
        srpParameters.modulus = BigIntegerUtils.bigIntegerFromBytes(
                Base64.decode(SrpParameterUtils.getRequiredParameter("N", parameters), Base64.DEFAULT));
    }

    private byte[] createClientCredentials(String options, Bundle parameters) {

        SrpParameters srpParameters = parseClientParameters(parameters);

        SRP6CryptoParams cryptoParams = new SRP6CryptoParams(
                srpParameters.modulus,
                srpParameters.generator,
                srpParameters.hashAlgorithm);

        clientSession = new SRP6ClientSession();
        clientSession.setXRoutine(new SrpXRoutine());

        // Step 1
        clientSession.step1(srpParameters.username, options);

        // Step 2
        SRP6ClientCredentials credentials = null;
        try {
            credentials = clientSession.step2(cryptoParams,
                    srpParameters.salt,
                    srpParameters.serverPublicValue);
        } catch (SRP6Exception e) {
            // A step-2 failure is rethrown unchecked, so getPasscodeData itself declares no
            // exceptions.
            throw new RuntimeException("Failed to create client SRP credentials.", e);
        }

        // Step 3 made after the server has responded

        byte[] passcodeData = serializePasscodeData(null, credentials.M1, credentials.A);
        return passcodeData;
    }

    @Override
    public byte[] getPasscodeData(String passcodeString, Bundle parameters, boolean registrationData) {
        byte[] passcodeData = null;
        // registrationData selects verifier creation instead of a login proof; the registration
        // path leaves clientSession untouched.
        if (registrationData) {
            passcodeData = generateVerifierData(passcodeString, parameters);
        } else {
            passcodeData = createClientCredentials(passcodeString, parameters);
        }
        return passcodeData;
    }

    @Override
    public boolean validateServerResponse(Context context, Bundle requestBundle, Bundle responseBundle) {

        if (clientSession != null){
            BigInteger validationValue = null;
            // A null response bundle skips the M2 lookup and passes null to step3.
            if (responseBundle != null) {
                String m2String = responseBundle.getString("M2", null);
                if (m2String == null) {
                    LogUtils.INSTANCE.logError(context, "M2 mutual authentication value missing");
                    return false;
                }
                validationValue = BigIntegerUtils.bigIntegerFromBytes(
                        Base64.decode(m2String, Base64.DEFAULT));
            }

            try {
                clientSession.step3(validationValue);

            } catch (SRP6Exception e) {
                // Both branches reject the response and differ only in the message they log.
                if (e.getCauseType() == SRP6Exception.CauseType.BAD_CREDENTIALS) {
                    LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                    LogUtils.INSTANCE.logError(context, "Bad credentials on validating M2");
                    return false;
                }  else {
                    LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                    LogUtils.INSTANCE.logError(context, "Unexpected SRP6 Exception on validating M2");
                    return false;
                }
            }
        }
        return true;
    }

    private Gson getGson() {
        if (gson == null) {
            // HTML escaping is off so Base64 padding '=' is written as is rather than as a unicode
            // escape.
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        return gson;
    }

}
