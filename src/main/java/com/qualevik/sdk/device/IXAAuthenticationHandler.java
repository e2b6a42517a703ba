package com.qualevik.sdk.device;

/**
 * Defines a handler for authentication callbacks.
 */
public interface IXAAuthenticationHandler {
    /**
     * Called when an error has been encountered and authentication has been halted. {@code errMsgId} contains an
     * integer identifying the error and {@code errString} contains a string describing the error.
     *
     * @param errMsgId  A message id containing a value describing the error that occurred.
     * @param errString A string describing the error.
     */
    public void onAuthenticationFailed(int errMsgId, CharSequence errString);

    /**
     * Called after each authentication attempt.
     *
     * @param failedAttempts    The number of attempts made so far.
     * @param lockout           The flag reported for the attempt.
     */
    public void onAuthenticationAttempt(int failedAttempts, boolean lockout);

    /**
     * Called when the signature over the challenge has been generated.
     * 
     * @param signature  The signature of the previously provided challenge data.
     */
    public void onAuthenticationComplete(byte[] signature);
}
