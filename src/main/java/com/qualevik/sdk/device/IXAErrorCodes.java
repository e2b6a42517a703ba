package com.qualevik.sdk.device;

/**
 * Defines the error codes that the SDK produces. All the error values are unique.
 */
public interface IXAErrorCodes {
    /**
     * The hardware is unavailable.
     */
    public static final int ERROR_HW_UNAVAILABLE = 1;

    /**
     * The user has cancelled the authentication operation.
     */
    public static final int ERROR_CANCELED = 5;

    /**
     * Unable to process authentication.
     */
    public static final int ERROR_UNABLE_TO_PROCESS = 2;

    /**
     * The operation has timed out.
     */
    public static final int ERROR_TIMEOUT = 3;

    /**
     * The operation has been locked out.
     */
    public static final int ERROR_LOCKOUT = 7;

    /**
     * The device does not support biometric authentication.
     */
    public static final int ERROR_NO_BIOMETRICS = 11;

    /**
     * The user has not enrolled any fingerprints.
     */
    public static final int ERROR_NO_PRINTS = 1001;

    /**
     * The device does not have a lock-screen security mechanism set.
     */
    public static final int ERROR_DEVICE_LOCK_DISABLED = 1002;

    /**
     * The private key can not be found in the KeyStore.
     */
    public static final int ERROR_NO_PRIVATE_KEY = 1003;

    /**
     * No challenge value was submitted to the authenticate method.
     */
    public static final int ERROR_NO_CHALLENGE = 1004;

    /**
     * No keys exist on the device.
     */
    public static final int ERROR_NO_KEYS = 1005;

    /**
     * A signature could not be generated.
     */
    public static final int ERROR_SIGN = 1006;

    /**
     * A key invalidation has been detected.
     */
    public static final int ERROR_KEYS_INVALIDATED = 1007;

    /**
     * The user needs to be authenticated before a signature can be generated.
     */
    public static final int ERROR_USER_NOT_AUTHENTICATED = 1008;

    /**
     * The required permission has not been granted to this application.
     */
    public static final int ERROR_PERMISSION_DENIED = 1009;

}
