package com.qualevik.fido.client.sdk.otp;

/**
 * Keys and extension ids that the OOTP classes share. Renaming a storage key makes previously
 * stored values unreadable.
 */
public final class OtpConstants {

    /**
     * A key in the extension bundle holding the OOTP time step.
     */
    public static final String KEY_OOTP_TIMESTEP = "ootpTimeStep";

    /**
     * A key against which the OOTP time interval is stored.
     */
    public static final String KEY_OOTP_TIME_INTERVAL = "ootpTimeInterval";

    /**
     * A key against which the OOTP policy is stored.
     */
    public static final String KEY_OOTP_POLICY = "ootpPolicy";

    /**
     * Header extension added when a signed OOTP is generated.
     */
    public static final String EXT_ENABLE_OOTP_TRANSACTION = "com.qualevik.otp.otpTransactionUI";

    /**
     * Assertion extension holding the confirmation OTP value.
     */
    public static final String EXT_OTP_VALUE = "com.qualevik.otpValue";

    /**
     * Assertion extension holding the transaction data.
     */
    public static final String EXT_OTP_TRANSACTION_DATA = "com.qualevik.transactionData";

}
