package com.qualevik.sdk.authenticator;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;
import com.qualevik.sdk.authenticator.messaging.AuthenticationBroker;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.qualevik.sdk.device.IXAAuthenticationHandler;

/**
 * This interface defines an Authenticator that can be used for Registration, Authentication, and Signing.
 */

public interface Authenticator {

    /**
     * Static helpers that look up or destroy running controllers by the ID returned from register,
     * authenticate or terminate.
     */
    public static class Instance {

        /**
         * This method returns a currently running capture controller instance that can be used to attach a new CaptureCompleteListener.
         * @param context The application Context
         * @param controllerId The controller ID returned on currently running register, authenticate or terminate operation.
         *
         * @return CaptureControllerProtocol The controller instance, or null if controllerId is null.
         */
        public static CaptureControllerProtocol getActiveController(Context context, String controllerId) {

            CaptureControllerProtocol controller = null;

            // A null ID returns null without calling the broker.
            if (controllerId != null) {
                LogUtils.INSTANCE.logVerbose(context, "getActiveController. Instance ID: " + controllerId);
                controller = AuthenticationBroker.getInstance().getActiveController(controllerId);
            }
            return controller;
        }

        /**
         * This method destroys an Authenticator instance.
         * @param context The application Context
         * @param controllerId The controller ID returned on currently running register, authenticate or terminate operation.
         *
         */
        public static void destroyAuthenticatorInstance(Context context, String controllerId) {

            // A null ID is ignored without any error.
            if (controllerId != null) {
                LogUtils.INSTANCE.logVerbose(context, "destroyAuthenticatorInstance. Instance ID: " + controllerId);
                AuthenticationBroker.getInstance().destroyAuthenticationInstance(context, controllerId);
            }
        }
    }

    /**
     * Pairs a key identifier with an optional key store type. The type stays null when the
     * one-argument constructor is used.
     */
    class KeyInfo {

        private String key;
        private String keyStoreType;

        public KeyInfo(final String key) {
            this.key = key;
        }

        public KeyInfo(final String key, final String keyStoreType) {
            this.key = key;
            this.keyStoreType = keyStoreType;
        }

        public String getKey() {
            return key;
        }

        public String getKeyStoreType() {
            return keyStoreType;
        }

        public void setKey(final String key) {
            this.key = key;
        }

        public void setKeyStoreType(final String keyStoreType) {
            this.keyStoreType = keyStoreType;
        }
    }

    /**
     * Specifies where the key data is secured.
     */
    enum Protection {
        HARDWARE,
        SOFTWARE,
        TEE
    }

    /**
     * Specifies the lock state of the Authenticator.
     */
    enum Lock {
        TEMPORARY,
        PERMANENT,
        UNLOCKED
    }

    /**
     * Specifies the Factor of the Authenticator implementation.
     */
    enum Factor {
        /**
         * Declaration order matters because next() walks the ordinals. Adding or reordering
         * constants changes what next() returns.
         */
        FACE, VOICE, PASSCODE, FINGERPRINT, PATTERN, SILENT, LOCATION, EYE, HAND,
        /**
         * OTP overrides next() to return null. The default implementation would otherwise step to
         * UNSUPPORTED.
         */
        OTP {
            @Override
            public Factor next() {
                return null;
            }
        },
        /**
         * UNSUPPORTED is the last constant, so this override is what prevents an
         * ArrayIndexOutOfBoundsException.
         */
        UNSUPPORTED {
            @Override
            public Factor next() {
                return null;
            }
        };

        /**
         * Returns the constant declared right after this one, for example FACE.next() is VOICE and
         * HAND.next() is OTP.
         */
        public Factor next() {
            return Factor.values()[this.ordinal() + 1];
        }
    }

    /**
     * Specifies the Type of Authenticator
     */
    enum Type {
        STANDARD,
        ADOS
    }

    /**
     * Receives the results of register and authenticate operations. A failed verification attempt
     * is reported separately from a final failure.
     */
    interface AuthenticatorCallback{

        void onRegisterComplete(Authenticator authenticator, String registrationData);

        void onAuthenticateComplete(Authenticator authenticator, String[] signatures);

        void onVerificationAttemptFailed(Authenticator authenticator, Bundle extensions);

        void onFailed(Authenticator authenticator, int errorCode, String errorMessage);
    }

    /**
     * Called once a terminate operation has finished.
     */
    interface TerminateCallback {
        void onTerminateComplete();
    }

    /**
     * Returns a unique identifier for the Authenticator implementation.
     * @return String The unique identifier for the Authenticator implementation.
     */
    String getID();

    /**
     * Returns the name of the Authenticator implementation.
     * @return String The name of the Authenticator implementation.
     */
    String getName();

    /**
     * STANDARD or ADOS. The factory keeps a separate registry lookup for each.
     */
    Type getType();

    /**
     * Returns a description of the Authenticator implementation.
     * @return String The description of the Authenticator implementation.
     */
    String getDescription();

    /**
     * Returns the version name of the Authenticator implementation.
     * @return String The version name of the Authenticator implementation
     */
    String getVersionName();

    /**
     * Returns the version code of the Authenticator implementation.
     * @return int The version code of the Authenticator implementation.
     */
    int getVersionCode();

    /**
     * Returns the icon of the Authenticator implementation.
     * @return Bitmap The icon of the Authenticator implementation.
     */
    Bitmap getIcon();

    /**
     * Returns whether this instance of Authenticator is supported by the device.
     * @return boolean True if the Authenticator is supported on the device.
     */
    boolean isSupported();

    /**
     * Returns whether this implementation is currently locked.
     * @return boolean True if the Authenticator is locked, false if it is unlocked.
     */
    boolean isLocked();

    /**
     * Returns the time until which the Authenticator is locked.
     * @return long The timestamp for when the Authenticator will unlock.
     */
    long isLockedUntil();

    /**
     * Unlock the authenticator.
     */
    boolean unlock(String userId) throws Exception;

    /**
     * Returns the Factor of the Authenticator implementation.
     * @return Factor The factor of the Authenticator implementation.
     */
    Factor getFactor();

    /**
     * Returns the Protection level of the Authenticator implementation.
     * @return Protection The Protection level of the Authenticator.
     */
    Protection getProtection();

    /**
     * Returns the Key Protection used by the Authenticator implementation.
     *
     * @return Protection The Protection used by the crypto keys associated with the Authenticator implementation.
     */
    Protection getKeyProtection();

    /**
     * Returns the lock state of the Authenticator.
     * @return Lock The current lock state
     */
    Lock getLockState();

    /**
     * Returns the string name of the algorithm
     * @return String Algorithm used by the Authenticator
     */
    String getAlgorithm();

    /**
     * Returns the extension data
     * @return Bundle Extension data of the authenticator
     */
    Bundle getExtensions();

    /**
     * Returns the format of the public key generated
     * @return String The public key format
     */
    String getPublicKeyFormat();

    /**
     * Indicates whether there is an active registration for this authenticator
     * @return boolean Is the authenticator registered
     */
    boolean isRegistered(String userId);

    /**
     * Indicates whether there is an active registration for this authenticator
     * @return boolean Is the authenticator registered
     *
     * @param userId  The user identifier
     * @param keyId The keyId
     */
    boolean isRegistered(String userId, String keyId);

    /**
     * Re-enrolls the authenticator
     * @param userId The user identifier
     * @return boolean success or failure
     */
    boolean reenroll(String userId) throws Exception;

    /**
     * Deregisters an authenticator.
     * @param userId The user identifier.
     * @param force A flag specifying whether to force a deregistration if an error occurs.
     * @return boolean success or failure
     * @throws Exception if there is a failure
     */
    boolean deregister(String userId, boolean force) throws Exception;

    /**
     * Reset the authenticator.
     */
    void reset() throws Exception;

    /**
     * Returns a reference to a controller that can be used for Registration by an Authenticator implementation.
     * @param userId  The user identifier
     * @param bundle  Bundle of controller extensions and client extensions
     * @param callback Callbacks for registration requests
     * @return CaptureControllerProtocol Reference to the controller used for Registration
     * @throws Exception if there is a failure
     */
    CaptureControllerProtocol getRegistrationController(String userId, Bundle bundle, AuthenticatorCallback callback) throws Exception;

    /**
     * Registers an Authenticator for a given user.
     *
     * @param userId The user identifier
     * @param customExtensions Bundle of controller extensions and client extensions
     * @param callback Callbacks for registration requests
     * @return String The registration data output of the Authenticator implementation.
     *
     * @throws Exception if there is a failure
     */
    String register(String userId, Bundle customExtensions, AuthenticatorCallback callback) throws Exception;

    /**
     * Signs data with an Authenticator implementation.
     *
     * @param userId The user identifier
     * @param keyId The keyId of the key that should be used for signing the data.
     * @param message The data to be signed.
     * @param deviceAuthenticationHandler handler of the sign operation
     *
     * @throws Exception if there is a failure
     */
    void sign(final String userId, final String keyId, final byte[] message, final IXAAuthenticationHandler deviceAuthenticationHandler) throws Exception;

    /**
     * Signs data with an Authenticator implementation.
     *
     * @param fragmentManager The owner used for presenting the signing UI
     * @param userId The user identifier
     * @param keyId The keyId of the key that should be used for signing the data.
     * @param message The data to be signed.
     * @param deviceAuthenticationHandler handler of the sign operation
     *
     * @throws Exception if there is a failure
     */
    void sign(final LifecycleOwner fragmentManager, final String userId, final String keyId, final byte[] message, final IXAAuthenticationHandler deviceAuthenticationHandler) throws Exception;

    /**
     * Returns a reference to a controller used to Authenticate by an Authenticator implementation.
     *
     * @param keys List of keys
     * @param customExtensions Bundle of controller extensions and client extensions
     * @param callback Callbacks for authenticate requests
     * @return CaptureControllerProtocol Reference to the controller used for Authentication
     *
     * @throws Exception if there is a failure
     */
    CaptureControllerProtocol getAuthenticationController(KeyInfo[] keys, Bundle customExtensions, AuthenticatorCallback callback) throws Exception;

    /**
     * Authenticates with an Authenticator implementation.
     *
     * @param keys List of keys to be used for sign operation.
     * @param customExtensions Bundle of controller extensions and client extensions
     * @param callback Callbacks for authenticate requests
     * @throws Exception if there is a failure
     * @return String The authentication output of the Authenticator implementation.
     *
     */
    String authenticate(KeyInfo[] keys, Bundle customExtensions, AuthenticatorCallback callback) throws Exception;

    /**
     * Deregisters an Authenticator on the device for a given user with registration alias.
     * @param userId The user identifier
     * @param registrationAlias The alias of the registered cryptographic key which should be deleted
     * @param force A flag to force the deregistration on the device
     */
    boolean deregister(String userId, String registrationAlias, boolean force) throws Exception;

    /**
     * get attestation data based on authenticator type
     *
     * @return String attestation data
     */
    String getAttestationData();

    /**
     * get attestation type based on authenticator type and properties
     *
     * @return String attestation type
     */
    String getAttestationType();

    /**
     * Retrieves the public key material of a registration
     *
     * @param userId The user identifier.
     * @return public key of the registered key
     */
    byte[] getPublicKey(String userId) throws Exception;

    /**
     * Same as getPublicKey(userId), but selects a specific registration by keyId.
     */
    byte[] getPublicKey(String userId, String keyId) throws Exception;

    /**
     * gives public key type based on the authenticator
     *
     * @return Type of public key
     */
    String getPublicKeyType();

    /**
     * The overload without a userId terminates without naming a specific user.
     */
    void terminate(String userId, boolean force, Bundle extensions, TerminateCallback callback);

    void terminate(boolean force, Bundle extensions, TerminateCallback callback);

    void cancel();
}
