package com.qualevik.sdk.authenticator.controller;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.Authenticator;

/**
 * Contains details of the outcome of a capture operation.
 */
public class CaptureCompleteResult implements LockResult {
	
    private final AuthenticatorError error;
	/**
	 * Always non-null and mutable; callers add entries directly through getInfo().
	 */
	private final Bundle info = new Bundle();
	private ClientLockingProtocol.LockInfo lockInfo;
    /**
     * Holds one of the constants in Type, but this is not checked.
     */
    private final String type; 
    private final Exception exception;

    /**
     * Constructor
     * @param type - The type of the error. One of the values specified in the {@link com.qualevik.sdk.authenticator.controller.CaptureCompleteResult.Type} class.
     * @param error - The error (can be null if there is no error).
     * @param exception - The exception (can be null if there is no exception).
     */
    public CaptureCompleteResult(String type, AuthenticatorError error, Exception exception) {
        this.type = type;
        this.error = error;
        this.exception = exception;
    }
    
    /**
     * Constructor
     * @param type - The type of the error. One of the values specified in the {@link com.qualevik.sdk.authenticator.controller.CaptureCompleteResult.Type} class.
     * @param error - The error (can be null if there is no error).
     */
    public CaptureCompleteResult(String type, AuthenticatorError error) {
        this(type, error, null);
    }
    
    /**
     * Constructor
     * @param type - The type of the error. One of the values specified in the {@link com.qualevik.sdk.authenticator.controller.CaptureCompleteResult.Type} class.
     */
    public CaptureCompleteResult(String type) {
        this(type, null, null);
    }

    /**
     * @return Return the error (will be null if no error).
     */
    public AuthenticatorError getError() {
        return error;
    }
    
    /**
     * @return Return the exception (will be null if no exception).
     */
    @Override
    public Exception getException() {
        return exception;
    }
    
    /**
     * @return Return the info bundle.
     */
    public Bundle getInfo() {
        return info;
    }

    /**
     * @return LockInfo. The info regarding client lock status
     */
    @Override
    public ClientLockingProtocol.LockInfo getLockInfo(){
        return lockInfo;
    }

    /**
     * @return Return the type.
     */
    public String getType() {
        return type;
    }
    
    public boolean isAuthenticatorLocked(){
        // A result with no lock info counts as unlocked.
        return lockInfo != null && lockInfo.getState() != Authenticator.Lock.UNLOCKED;
    }

    public void setLockInfo(ClientLockingProtocol.LockInfo lockInfo){
        this.lockInfo = lockInfo;
    }

    /**
     * Types of capture complete result
     */
    public interface Type {
        String TERMINATE_FAILURE = "TerminateFailure";
        String TERMINATE_SUCCESS = "TerminateSuccess";
        String CLIENT_VALIDATION_ERROR = "ClientValidationError";
        String CLIENT_ERROR = "ClientError";
        String SERVER_VALIDATION_ERROR = "ServerValidationError";

    }

    /**
     * Keys for bundled capture complete data
     */
    public interface InfoKey {
        String RETRIES_REMAINING = "RetriesRemaining";
        String IS_WARN_ATTEMPT = "isWarnAttempt";
    }
}
