package com.qualevik.sdk.authenticator.controller;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.GlobalAuthAttempts;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * Base class for capture controllers that verify on the client and handle
 * client side locking.
 */
public abstract class BaseClientCaptureController extends BaseCaptureController implements ClientLockingProtocol {

    // The number of attempts
    private int attempts = 0;

    // Flag indicating whether a capture should be completed if an
    // authenticator is locked (default: true).
    private boolean completeOnLock = true;

    /**
     * Indicates whether this attempt should get a warning.
     *
     * @return True to warn the user before they get locked out.
     */
    @Override
    public boolean isWarnAttempt() {
        // Uses the in-memory count from the last failed attempt, not the persisted counter, so it
        // reads 0 after a successful capture or after a lock resets it.
        return isWarnAttempt(attempts);
    }

    /**
     * @param bundle The bundle which should be associated with the failed attempt
     * @param listener An OnAttemptFailedListener
     */
    @Override
    public void onAttemptFailed(final Bundle bundle, final OnAttemptFailedListener listener) {
        checkIfStarted();

        Bundle bundle2 = null;
        OnAttemptFailedListener.OnAttemptFailedResult result;
        try {
            // Starts as PERMANENT so that the lock state is never UNLOCKED unless the attempt
            // count is shown to be below the maximum.
            Authenticator.Lock lockState = Authenticator.Lock.PERMANENT;
            LockInfo lockInfo = new LockInfo(lockState);
            // The global counter is bumped before the per-authenticator counter, so globalAttempt
            // in the bundle already includes this attempt.
            GlobalAuthAttempts.getInstance().increment();
            // Persists the new count before anything reads it; addFailedAttemptParams relies on
            // the field already holding this attempt.
            attempts = incrementAndGetAttempts();
            getResponseExtensions().putInt("info.attempts", attempts);
            // A copy is made so the caller's bundle is never modified; a null bundle just yields a
            // bundle with only the attempt params.
            bundle2 = new Bundle();
            if (bundle != null) {
                bundle2.putAll(bundle);
            }
            addFailedAttemptParams(bundle2);
            LogUtils.INSTANCE.logDebug(null, "onAttemptFailed attempts :" + attempts + " maxAttempts:" + getMaxAttempts());
            // Locks once the count reaches the maximum, so a count already past the maximum (for
            // example after maxAttempts was lowered) also locks.
            if (attempts >= getMaxAttempts()) {
                lockState = StorageUtils.getDefaultStorage(getContext()).updateLock(getAuthenticatorId());
                lockInfo.setState(lockState);
                int tempLockTime = -1;
                if (lockState == Authenticator.Lock.TEMPORARY) {
                    tempLockTime = StorageUtils.getDefaultStorage(getContext()).getTempLockTime(getAuthenticatorId());
                    lockInfo.setSeconds(tempLockTime);
                    long lockUntil = StorageUtils.getDefaultStorage(getContext()).isLockUntil(getAuthenticatorId());
                    lockInfo.setIsLockedUntil(lockUntil);
                }
                // Runs after addFailedAttemptParams, so it overwrites the UNLOCKED lockStatus
                // written there.
                addFailedAttemptLockedParams(bundle2, lockState, tempLockTime);

                boolean isLocked = lockState == Authenticator.Lock.TEMPORARY || lockState == Authenticator.Lock.PERMANENT;
                getResponseExtensions().putBoolean("info.locked", isLocked);
            } else {
                lockInfo.setState(Authenticator.Lock.UNLOCKED);
            }
            result = new OnAttemptFailedListener.OnAttemptFailedResult(lockInfo, null);
        } catch (Exception e) {
            // Any storage failure is reported through the listener rather than thrown; the
            // verification-failed notification and the attempt reset are both skipped.
            result = new OnAttemptFailedListener.OnAttemptFailedResult(null, new RuntimeException("Failed to update lock status", e));
        }

        if (result.getException() == null) {
            notifyVerificationAttemptFailed(bundle2);
        }

        if (listener != null) {
            listener.onAttemptFailedComplete(result);
        }

        if (result.getException() == null) {
            // Runs on a separate thread after the listener has already been told, so the persisted
            // counter and the attempts field may still be unreset when the caller reads them.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    if (resetAttempts()) {
                        attempts = 0;
                    }
                }
            }).start();
        }
    }

    private void completeIfLocked(LockInfo lockInfo ) {
        // Complete the capture if the authenticator is locked
        if ((lockInfo.getState() != Authenticator.Lock.UNLOCKED) && completeOnLock) {
            if (lockInfo.getState() == Authenticator.Lock.TEMPORARY) {
                String message = getContext().getString(ResourceIds.string.authenticator_locked_temp, lockInfo.getSeconds());
                AuthenticatorError error = new AuthenticatorError(7, message);
                completeCaptureWithError(error);
            } else if (lockInfo.getState() == Authenticator.Lock.PERMANENT) {
                String message = getContext().getString(ResourceIds.string.authenticator_locked);
                AuthenticatorError error = new AuthenticatorError(7, message);
                completeCaptureWithError(error);
            }
        }
    }

    protected boolean isWarnAttempt(int theAttempts) {
        // Warns only on the third attempt, and only when more than three are allowed; with the
        // default of 5, the warning comes with 2 attempts left.
        return getMaxAttempts() > 3 && theAttempts == 3;
    }

    protected void onAttemptFailed(final Bundle bundle, final AuthenticatorError authError, final CaptureCompleteListener listener) {
        this.onAttemptFailed(bundle, new OnAttemptFailedListener() {
            @Override
            public void onAttemptFailedComplete(OnAttemptFailedResult result) {
                if (result.getException() != null) {
                    // The listener callback runs synchronously inside onAttemptFailed, so the
                    // error reaches the caller before any reset thread is started.
                    throwCaptureCompleteException(result.getException(), getContext().getString(ResourceIds.string.on_attempt_failed), listener);
                } else {

                    // Cancel the authentication
                    if ((result.getLockInfo().getState() != Authenticator.Lock.UNLOCKED) && (getFactor() == Authenticator.Factor.FINGERPRINT)) {
                        LogUtils.INSTANCE.logDebug(null, "onAttemptFailedComplete cancelCapture");
                        cancelCapture();
                    }

                    // Post a message to the caller
                    notifyListenerOfFailedAttempt(authError, bundle, result.getLockInfo(), listener);
                }
            }
        });
    }

    /**
     * Override this method to change the parameters reported
     * when the lock state of the authenticator is returned to the caller.
     *
     * By default, will add the following parameters to the given bundle:
     *  lockStatus: Locked state of the authenticator.
     *  tempLockSeconds: Number of seconds to lock for.
     *
     * @param bundle bundle to which parameters will be added
     * @param lockState lock state of the authenticator
     * @param lockTimeSeconds number of seconds the authenticator should be locked for
     */
    protected void addFailedAttemptLockedParams(Bundle bundle, Authenticator.Lock lockState, int lockTimeSeconds) {
        bundle.putString("lockStatus", lockState.toString());
        if (lockState == Authenticator.Lock.TEMPORARY) {
            bundle.putInt("tempLockSeconds", lockTimeSeconds);
        }
    }

    /**
     * Override this method to change the parameters reported
     * when a failed attempt is returned to the caller.
     *
     * By default, will add the following parameters to the given bundle:
     *  attempt: number of this attempt
     *  attemptsRemaining: The number of attempts remaining.
     *  globalAttempt: global authentication attempt count
     *  lockStatus: Locked state of the authenticator.
     *
     * @param bundle bundle to which parameters will be added
     */
    protected void addFailedAttemptParams(Bundle bundle) {
        bundle.putInt("attempt", attempts);
        bundle.putInt("attemptsRemaining", getMaxAttempts() - attempts);
        bundle.putInt("globalAttempt", GlobalAuthAttempts.getInstance().getValue());
        bundle.putString("lockStatus", Authenticator.Lock.UNLOCKED.toString());
    }

    protected int getAttempts() {
        return attempts;
    }

    protected abstract String getCounterStorageId();

    @Override
    public int getCurrentAttempt() {
        // The stored counter counts failures so far, so this is the number the next attempt will
        // have; 3 stored failures give attempt 4.
        return SharedPreference.instance().getInt(getContext(), getCounterStorageId()) + 1;
    }

    @Override
    public LockInfo getLockInfo() {
        // If the status cannot be read, this falls back to reporting PERMANENT rather than
        // UNLOCKED.
        Authenticator.Lock lockStatus = Authenticator.Lock.PERMANENT;
        try {
            lockStatus = StorageUtils.getDefaultStorage(getContext()).getLockStatus(getAuthenticatorId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        int seconds = -1;
        long lockedUntil = -1;

        if(lockStatus == Authenticator.Lock.TEMPORARY) {
            try {
                seconds = StorageUtils.getDefaultStorage(getContext()).getTempLockTime(getAuthenticatorId());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                lockedUntil = StorageUtils.getDefaultStorage(getContext()).isLockUntil(getAuthenticatorId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new LockInfo(lockStatus, seconds, lockedUntil);
    }

    @Override
    public int getMaxAttempts() {
        // lock.max.attempts takes precedence over maxAttempts when both are present; the default
        // is 5.
        return isExtensionPresent("lock.max.attempts") ?
                getIntegerExtension("lock.max.attempts", 5) :
                getIntegerExtension("maxAttempts", 5);
    }

    protected int incrementAndGetAttempts() {

        String key = getCounterStorageId();
        // A read-modify-write that is not synchronised, so concurrent failures on the same key
        // could lose an increment.
        int attempts = SharedPreference.instance().getInt(getContext(), key);
        attempts++;

        SharedPreference.instance().putInt(getContext(), key, attempts);

        return attempts;

    }

    @Override
    public boolean isCompleteCaptureOnLock() {
        return completeOnLock;
    }

    @Override
    protected boolean isNotifyListenerOfClientCaptureComplete() {
        return true;
    }

    protected void notifyListenerOfFailedAttempt(AuthenticatorError error, final Bundle bundle, final LockInfo lockInfo, final CaptureCompleteListener listener) {
        // Post the number of attempts remaining to the caller
        if (listener != null) {
            LogUtils.INSTANCE.logDebug(null, "controller notifyListenerOfFailedAttempt");
            CaptureCompleteResult result = new CaptureCompleteResult(CaptureCompleteResult.Type.CLIENT_VALIDATION_ERROR, error);
            result.setLockInfo(lockInfo);
            int retriesRemaining;
            // -99 marks the extension as absent. With retriesRemaining=4 and a current attempt of
            // 3 (2 stored failures), 2 is reported.
            int _retriesRemaining = getIntegerExtension("retriesRemaining", -99);
            if (_retriesRemaining != -99) {
                // Runs after the failure has been stored, so a count the reset thread has not yet
                // cleared lowers this value.
                retriesRemaining = _retriesRemaining - (getCurrentAttempt() - 1);
            } else {
                retriesRemaining = getMaxAttempts() - (getCurrentAttempt() - 1);
            }
            result.getInfo().putInt(CaptureCompleteResult.InfoKey.RETRIES_REMAINING, retriesRemaining);
            result.getInfo().putBoolean(CaptureCompleteResult.InfoKey.IS_WARN_ATTEMPT, isWarnAttempt());
            
            // Add parameters to the result
            result.getInfo().putAll(bundle);

            listener.onCaptureComplete(result);

        }

        // Runs even with a null listener, so a lock can still complete the capture.
        completeIfLocked(lockInfo);
    }

    protected void notifyListenerOfTerminateFailure(CaptureCompleteListener listener) {
        if (listener != null) {
            listener.onCaptureComplete(new CaptureCompleteResult(CaptureCompleteResult.Type.TERMINATE_FAILURE));
        }
    }

    protected void notifyListenerThatAuthenticatorIsLocked(LockInfo lockInfo, CaptureCompleteListener listener) {
        // Create an AuthenticatorLocked error
        AuthenticatorError error = new AuthenticatorError(7,
                getContext().getString(ResourceIds.string.authenticator_locked));

        // Post capture complete with the error to the caller
        if (listener != null) {
            CaptureCompleteResult result = new CaptureCompleteResult(CaptureCompleteResult.Type.CLIENT_VALIDATION_ERROR, error);
            result.setLockInfo(lockInfo);
            listener.onCaptureComplete(result);
        }

        // Complete the capture if the authenticator is locked
        if (completeOnLock) {
            completeCaptureWithError(error);
        }
    }
        
    @Override
    protected void onCaptureComplete() throws Exception {
        clearCaptureData();
        
        // Reset the attempts
        attempts = 0;
        
        // Reset the authenticator lock
        StorageUtils.getDefaultStorage(getContext()).resetLock(getAuthenticatorId());
    }
    
    @Override
    protected boolean preCompleteCapture(CaptureCompleteListener listener) {
        boolean performCompleteNow = true;
        
        if (isRegistration()) {
            try {
                StorageUtils.getDefaultStorage(getContext()).updateEnrollCount(getAuthenticatorId());
            } catch (Exception e1) {
                LogUtils utils = LogUtils.INSTANCE;
                utils.logError(null, utils.getStackTrace(e1));
                utils.logError(null, "Failed to update enrol count. Authenticator ID: " + getAuthenticatorId());
            }
        }
        
        return performCompleteNow;
    }

    protected boolean resetAttempts() {
        // A failed status read counts as locked, so the counter is reset in that case too.
        Authenticator.Lock lockStatus = Authenticator.Lock.PERMANENT;
        try {
            lockStatus = StorageUtils.getDefaultStorage(getContext()).getLockStatus(getAuthenticatorId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The counter is cleared only once a lock is in place, so that the next round of attempts
        // starts again from 1.
        if (lockStatus != Authenticator.Lock.TEMPORARY && lockStatus != Authenticator.Lock.PERMANENT) {
            return false;
        }

        SharedPreference.instance().putInt(getContext(), getCounterStorageId(), 0);
        return true;
    }

    @Override
    protected void resetAttemptsOnSuccess() {
        SharedPreference.instance().putInt(getContext(), getCounterStorageId(), 0);
    }

    protected void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    @Override
    public void setCompleteCaptureOnLock(boolean completeOnLock) {
        this.completeOnLock = completeOnLock;
    }

}
