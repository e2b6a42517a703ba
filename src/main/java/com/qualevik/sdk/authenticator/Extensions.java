/*
 * String constants with no logic or state, used as keys and a few values for per-factor
 * authenticator settings. Because they are compile-time constants, Java inlines their values into
 * the code that uses them, so changing a value requires recompiling every caller.
 */
package com.qualevik.sdk.authenticator;

/*
 * This class is used to hold the extension constants for the individual authenticators.
 */
public class Extensions {

    // Namespace
    public static final String OTP_NAMESPACE                    = "otp";
    /**
     * The namespace values are short lowercase words, unlike the keys that carry a full
     * "com.qualevik.sdk." prefix.
     */
    public static final String FACE_NAMESPACE                   = "face";
    public static final String VOICE_NAMESPACE                  = "voice";
    public static final String EYE_NAMESPACE                    = "eye";
    public static final String SILENT_NAMESPACE                   = "silent";

    //OOTP
    public static final String OTP_TRANSACTION_DATA             = "transactionData";
    /**
     * Despite the OTP_ prefix in the names, these key values start with "ootp".
     */
    public static final String OTP_TIME_STEP                    = "ootpTimeStep";
    public static final String OTP_LENGTH                       = "ootpLength";
    public static final String OTP_ALGORITHM                    = "ootpAlgorithm";
    public static final String OTP_TRANSACTION_UI               = "otpTransactionUI";
    public static final String OTP_VALUE                        = "otpValue";
    public static final String OTP_SERVER_PUBLIC_KEY_CHAIN      = "ootpKeyChain";
    /**
     * This key and the next one carry their namespace inside the value as an "otp." prefix, unlike
     * the other OTP keys.
     */
    public static final String OTP_CLIENT_PUBLIC_KEY            = "otp.ecdhPubKey";
    public static final String OTP_CLIENT_PUBLIC_KEY_FORMAT     = "otp.ecdhPubKeyFormat";
    public static final String OTP_ROOT_CERTIFICATE             = "com.qualevik.sdk.ootp.rootCert";

    public static final String MESSAGE                          = "message";
    public static final String VALUE                            = "value";

    // Passcode Authenticator Constants
    public static final String KEYBOARD_TYPE                    = "keyboardType";
    /**
     * These three constants are candidate values rather than key names.
     */
    public static final String TYPE_NUMERIC                     = "NUMERIC";
    public static final String TYPE_ALPHANUMERIC                = "ALPHANUMERIC";
    public static final String TYPE_ALPHANUMERIC_WITH_SPECIAL_CHARS = "ALPHANUMERIC_EXT";
    public static final String PASSCODE_NAMESPACE               = "passcode";
    /**
     * The minimum and maximum length keys have the same values as the pattern length keys below,
     * so a lookup by key string alone cannot separate passcode settings from pattern settings.
     */
    public static final String PASSCODE_LENGTH_MIN              = "length.min";
    public static final String PASSCODE_LENGTH_MAX              = "length.max";
    public static final String PASSCODE_TYPE                    = "type";
    public static final String PASSCODE_WEAK_CODES              = "weakcodes";
    public static final String PASSCODE_REQUIRED_REG_EX         = "requiredRegEx";
    public static final String PASSCODE_DISALLOWED_REG_EX       = "disallowedRegEx";
    public static final String PASSCODE_ALLOWED_REG_EX          = "allowedRegEx";

    //Pattern Authenticator Constants
    public static final String PATTERN_NAMESPACE                = "pattern";
    /**
     * These constants have the same strings as their passcode counterparts ("length.min",
     * "length.max", "type", "weakcodes").
     */
    public static final String PATTERN_LENGTH_MIN               = "length.min";
    public static final String PATTERN_LENGTH_MAX               = "length.max";
    public static final String PATTERN_INVALID                  = "invalid";
    public static final String PATTERN_TYPE                     = "type";
    public static final String PATTERN_WEAK_CODES               = "weakcodes";

    //Fingerprint Constants
    public static final String FINGERPRINT_NAMESPACE            = "finger";
    /**
     * The fingerprint namespace value is "finger", not the full factor name.
     */
    public static final String FINGER_SDK_LOCKING               = "sdk.locking";
    public static final String FINGER_INVALIDATE_BY_ENROLLMENT  = "enrollment.invalidate";
    public static final String ACCESS_BIOMETRY                  = "access.biometry";

    //Auth Controller Constants
    public static final String DENY_CONSECUTIVE                 = "denyConsecutive";
    /**
     * This key uses the full package-style prefix rather than a short name.
     */
    public static final String ENABLE_BIOMETRIC_API_CONTROLLER  = "com.qualevik.sdk.enableBiometricApiController";

    public static final String REQUIRED_DIGIT_COUNT             = "requiredDigitCount";
    public static final String REQUIRED_UPPER_CASE_COUNT        = "requiredUpperCaseCount";
    public static final String REQUIRED_LOWER_CASE_COUNT        = "requiredLowerCaseCount";
    public static final String REQUIRED_SYMBOL_COUNT            = "requiredSymbolCount";
    public static final String REQUIRED_VARIETY_COUNT           = "requiredVarietyCount";

    public static final String SILENT_REGISTRATION              = "silent.registration";
    /**
     * This key has the same value as SILENT_NAMESPACE ("silent"), so either constant matches the
     * same entry.
     */
    public static final String SILENT_REGISTRATION2              = "silent";
    public static final String SILENT_UI                        = "ui";

}
