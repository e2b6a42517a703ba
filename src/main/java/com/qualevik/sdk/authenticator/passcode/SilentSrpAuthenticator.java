/*
 * Drives a passcode SRP exchange with no user interface, either enrolling a passcode or verifying
 * one. register or authenticate records the key name or names, the request options and the
 * callback, starts the timer and calls runSrp. runSrp checks the passcode, then on a new thread
 * builds the SRP payload, creates a key pair when the instance flag says registration, and
 * encrypts the payload into responseBundle. finish stores responseBundle under "extensions" and
 * posts the callback to the main thread. terminate later uses the generator kept from that run to
 * check the server's proof, clearing the stored capture keys on success or reporting a failure
 * through handleServerResponse.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qualevik.sdk.ados.authenticator.capture.AdosCaptureEncryptor;
import com.qualevik.sdk.ados.authenticator.capture.CaptureEncryptor;
import com.qualevik.sdk.ados.authenticator.capture.DefaultErrorMessageResolver;
import com.qualevik.sdk.ados.authenticator.capture.ErrorMessageResolver;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.capture.IPasscodeRestrictionsManager;
import com.qualevik.sdk.authenticator.capture.SilentSRPPasscodeRestrictionsManager;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.ExtensionUtils;
import com.qualevik.sdk.authenticator.util.StopWatch;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.log.LogUtils;

public class SilentSrpAuthenticator {

    private Context context;
    private Authenticator authenticator;

    private Authenticator.AuthenticatorCallback callback;
    /**
     * Fixed at construction. It, not the runSrp argument, decides which success callback
     * notifyResult fires, whether ensureKeyPair runs on the worker thread and the wording of
     * finish's error log.
     */
    private boolean registration;
    private String[] keyNames;
    private String keyName;
    /**
     * Assigned on the worker thread in runSrp and kept so that validateServer can check the
     * server's proof during terminate; while it is null, validateServer accepts the server.
     */
    private PasscodeStringDataGenerator srpValidator;
    /**
     * Output of one run, created fresh by each register or authenticate call, filled by
     * ensureKeyPair, the capture encryptor and finish, then stored.
     */
    private Bundle responseBundle;

    /**
     * Options of the current request. handleServerResponse merges server options into it, so
     * register or authenticate must have run first.
     */
    private Bundle requestBundle;
    private StopWatch stopWatch = new StopWatch("info.time");
    private CaptureEncryptor captureStore = new AdosCaptureEncryptor();
    private ErrorMessageResolver captureManager = DefaultErrorMessageResolver.getInstance();
    /**
     * Enrol mode makes the generator build verifier data instead of client data, and makes the
     * failure paths use error code 2002 instead of 2001.
     */
    private SilentSrpMode mode;

    public enum SilentSrpMode { 
        SILENT_ENROL, 
        SILENT_VERIFY
    }

    public SilentSrpAuthenticator(Authenticator authenticator, Context context, boolean registration, SilentSrpMode mode) {
        this.authenticator = authenticator;
        this.context = context;
        this.mode = mode;
        this.registration = registration;
    }

    /**
     * Result code 0 means success: the registration flag then picks onRegisterComplete with the
     * single key name, or onAuthenticateComplete with the key-name array. Any other code goes to
     * onFailed with the message.
     */
    private void notifyResult(int resultCode, String resultMessage) {
        if (resultCode == 0) {
            if (registration) {
                callback.onRegisterComplete(authenticator, keyName);
            } else {
                callback.onAuthenticateComplete(authenticator, keyNames);
            }
        } else {
            callback.onFailed(authenticator, resultCode, resultMessage);
        }
    }

    /**
     * Reached only on the worker thread during registration. When the key store already holds
     * keyName it returns at once, so for an existing key no attestation or store types are added
     * to the response.
     */
    private void ensureKeyPair() throws Exception {
        Bundle options = new Bundle();
        
        options.putString("key.property.algorithm", "EC");

        // An optional keyStoreOrder extension is passed through to the key store factory.
        String keyStoreOrder = ExtensionUtils.getExtension(requestBundle, "keyStoreOrder", null);
        if (keyStoreOrder != null) {
            options.putString("keyStoreOrder", keyStoreOrder);
        }
        SecureKeyStore keyStore = SecureStorageFactory.getKeyStoreInstance(context, options);

        if (keyStore.hasKey(keyName)) {
            return;
        }
        Bundle createKeyPairOptions = new Bundle();

        String challengeString = ExtensionUtils.getExtension(requestBundle, "key.attestation.challenge", null);
        if (challengeString != null) {
            // Base64 input that fails to decode throws here; the worker in runSrp catches it and
            // finishes with code 2002.
            byte[] challengeBytes = Base64.decode(challengeString, Base64.DEFAULT);
            createKeyPairOptions.putByteArray("key.property.attestation.challenge", challengeBytes);
        }

        keyStore.createKeyPair(keyName, createKeyPairOptions);

        // Attestation is only requested and reported when a challenge was supplied. If the store
        // returns no attestation data, a fixed string is stored under the same key instead.
        if (challengeString != null) {
            String keyAttestation = keyStore.getKeyAttestationData(keyName);
            if (keyAttestation != null) {
                responseBundle.putString("key.attestation", keyAttestation);
            } else {
                responseBundle.putString("key.attestation", "p");
            }
        }

        responseBundle.putString("keyStoreType", keyStore.getType());
        responseBundle.putString("dataStoreType", getDataStoreType());
    }

    private String getDataStoreType() throws Exception {
        String dataStorageType = StorageUtils.getEnrolmentStorageType(context, authenticator.getID());
        // Falls back to "None" when no enrolment storage type is recorded for this authenticator's
        // ID.
        if (dataStorageType == null) {
            dataStorageType = "None";
        }
        return dataStorageType;
    }

    public void register(String keyName, Bundle options, Authenticator.AuthenticatorCallback callback) throws Exception {
        this.keyName = keyName;
        this.requestBundle = options;
        this.callback = callback;
        this.responseBundle = new Bundle();

        stopWatch.start();
        runSrp(true);
    }

    protected boolean isSilentEnrol() {
        return mode == SilentSrpMode.SILENT_ENROL;
    }

    /**
     * Removes the four listed capture entries from the stored "extensions" bundle. terminate calls
     * this when server verification is skipped or passes.
     */
    private void clearCaptureKeys() {
        String[] keys = {"capture.schemeId","capture.iv","capture.data","capture.cdek"};
        StorageUtils.clearKeysFromBundle(context, "extensions", keys);
    }

    public void authenticate(String[] keyNames, Bundle options, Authenticator.AuthenticatorCallback callback) throws Exception {
        this.keyNames = keyNames;
        this.requestBundle = options;
        this.callback = callback;
        this.responseBundle = new Bundle();

        stopWatch.start();
        runSrp(false);
    }

    /**
     * The passcode comes from the "value" extension. A missing passcode (1009) and, for
     * registration, a restriction failure (1404) go straight to onFailed on the calling thread,
     * skipping finish, so nothing is timed or stored for them.
     */
    private void runSrp(boolean registration) throws Exception {
        final String value = ExtensionUtils.getExtension(requestBundle, "value", null);
        if (value == null) {
            callback.onFailed(authenticator, 1009, "No passcode provided");
        } else {

            if (registration) {
                SilentSRPPasscodeRestrictionsManager restrictionsManager = new SilentSRPPasscodeRestrictionsManager(
                    requestBundle, 
                    context
                );

                // Restrictions are checked only when the argument says registration; a null result
                // means the passcode passed.
                IPasscodeRestrictionsManager.PasscodeValidationError error = restrictionsManager.validatePasscode(value);

                if (error != null) {
                    callback.onFailed(authenticator, 1404, error.getMessage());
                    return;
                }

            }



            // Generator creation, payload building, key generation and encryption run off the
            // calling thread. Any exception there ends as finish(2002, message); otherwise the run
            // ends as finish(0, null).
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        // The generator is chosen by authenticator ID and kept in the field, so
                        // later server validation uses this same instance.
                        srpValidator = SrpDataGeneratorFactory.create(authenticator.getID());
                        byte[] data = srpValidator.getPasscodeData(value, requestBundle, isSilentEnrol());

                        if (SilentSrpAuthenticator.this.registration) {
                            ensureKeyPair();
                        }

                        captureStore.encryptToBundle(data, requestBundle, responseBundle);

                    } catch (Exception e) {
                        LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                        LogUtils.INSTANCE.logError(context, "SRP passcode registration exception: " + e.getMessage());
                        finish(2002, e.getMessage());
                        return;
                    }

                    finish(0, null);

                }
            });

            t.start();
        }
    }

    /**
     * Called from the worker thread or from handleServerResponse. It writes the current time in
     * milliseconds as "token", stops the timer into responseBundle, adds the error code and
     * message when resultCode is non-zero, and persists the bundle under "extensions". It then
     * posts notifyResult to the main looper, so callbacks from finish arrive on the main thread.
     */
    protected void finish(final int resultCode, final String resultMessage) {

        try {
            responseBundle.putString("token", String.valueOf(System.currentTimeMillis()));
            stopWatch.stop(responseBundle);
            if (resultCode != 0) {
                responseBundle.putInt("info.error.code", resultCode);
                responseBundle.putString("info.error.message", resultMessage);
            }
            StorageUtils.setBundle(context, "extensions", responseBundle);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyResult(resultCode, resultMessage);
                }
            });
        } catch (Exception e) {
            // If writing or storing fails, the original result is replaced by code 2002 in enrol
            // mode or 2001 otherwise, with the exception's message.
            final String errorMessage;
            final int errorCode;
            String typeName = registration ? "registration" : "authentication";
            errorCode = isSilentEnrol() ? 2002 : 2001;
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            LogUtils.INSTANCE.logError(context, "Unexpected " + typeName + " error: " + e.getMessage());
            errorMessage = e.getMessage();

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyResult(errorCode, errorMessage);
                }
            });
        }
   }

    /**
     * This handles the server response and specifically looks for an authStatusCode parameter to process further.
     */
    public void handleServerResponse(Bundle options) {
        // Null options do nothing. Every status code that is present leads to a failure result:
        // the resolver's message for that code, with 2002 in enrol mode or 2001 otherwise. A
        // missing code, read as -1, finishes with code 2.
        if (options != null) {
            requestBundle.putAll(options);

            int authStatusCode = ExtensionUtils.getIntegerExtension(requestBundle, "authStatusCode", -1);

            if (authStatusCode == -1) {
                finish(2, "ADoS Authentication Status Code is missing.");
            } else {

                ExtensionUtils.getIntegerExtension(
                        requestBundle,
                        "retriesRemaining",
                        -1
                );

                String message = getStatusMessage(authStatusCode);
                int statusCode = isSilentEnrol() ? 2002 : 2001;
                finish(statusCode, message);
            }
        }
    }

    private String getStatusMessage(int status) {
        return captureManager.getErrorMessage(context, status);
    }

    /**
     * If verifyServer is set and the server response cannot be validated, the response is handled
     * as a failed operation. Otherwise the capture keys are cleared and the terminate completes.
     *
     * @param verifyServer Whether to verify the server
     * @param options Options to control the terminate.
     * @param callback Terminate callback for when the operation completes.
     */
    public void terminate(boolean verifyServer, Bundle options, Authenticator.TerminateCallback callback) {
        // When verifyServer is false or the check passes, the capture keys are cleared and the
        // terminate completes. A failed check sends options, now carrying the status code set by
        // validateServer, into handleServerResponse, and the terminate callback is not called.
        if (verifyServer && !validateServer(context, options)) {
            handleServerResponse(options);
        } else {
            clearCaptureKeys();
            callback.onTerminateComplete();
        }
    }

    /**
     * Validates the server's SRP mutual authentication response.
     * @param context The current App Context
     * @param options The request options from the ADoS platform
     * @return True if the user is mutually authenticated with the ADoS service; false otherwise.
     */
    private boolean validateServer(Context context, Bundle options) {
        // The check runs against requestBundle from the earlier register or authenticate call.
        // When no generator exists yet, the server is accepted.
        if (srpValidator != null) {
            if (!srpValidator.validateServerResponse(context, requestBundle, options)) {
                LogUtils.INSTANCE.logError(context, "SRP passcode mutual authentication failed");
                options.putString("authStatusCode", "1004");
                return false;
            }
        }

        // Ok all is well
        return true;
    }

    /**
     * Calls notifyResult directly on the caller's thread with code 5. Nothing is stored and no
     * running worker thread is stopped.
     */
    public void cancel() {
        notifyResult(5, "Silent SRP authentication cancelled");
    }
}
