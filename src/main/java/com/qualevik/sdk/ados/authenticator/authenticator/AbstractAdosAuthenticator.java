/*
 * Base authenticator that takes its mode and lock state from keys in the parameters Bundle.
 * getAuthenticationState gets the mode from getAdosMode, then checks an explicit ados.lock value,
 * or otherwise the retry count, and maps the result to an AuthenticationState. It reports a lock
 * without checking the mode further, and maps the mode only when nothing is locked. Server-side
 * authentication failures are forwarded to the AuthenticationBroker singleton together with this
 * authenticator's context. Operations that query or change lock and enrolment state directly throw
 * UnsupportedOperationException, while the pre-auth check and enrolment-storage update hooks do
 * nothing.
 */
package com.qualevik.sdk.ados.authenticator.authenticator;

import android.os.Bundle;

import com.qualevik.sdk.ados.authenticator.AdosAuthenticator;
import com.qualevik.sdk.authenticator.authenticator.AbstractAuthenticator;
import com.qualevik.sdk.authenticator.exception.AdosModeNotProvidedException;
import com.qualevik.sdk.authenticator.exception.FragmentInitializationException;
import com.qualevik.sdk.authenticator.messaging.AuthenticationBroker;

public abstract class AbstractAdosAuthenticator extends AbstractAuthenticator implements AdosAuthenticator {

    @Override
    public void onUserAuthenticationFailed(Bundle bundle) throws Exception {
        // The overload below passes the user identifier to the broker as well.
        AuthenticationBroker.getInstance().onServerAuthenticationFailed(getContext(), bundle);
    }

    @Override
    public void onUserAuthenticationFailed(String userId, Bundle bundle) throws Exception {
        AuthenticationBroker.getInstance().onServerAuthenticationFailed(getContext(), userId, bundle);
    }

    /**
     * Default implementation to get the ADoS mode. Looks for either the ADoS specific mode or the standard capture mode hint.
     * Subclasses may override this method to get the mode in an alternative way.
     * @param params The bundle of authentication parameters
     * @return The ADoS mode
     * @throws Exception if neither mode is provided or the DEK is missing
     */
    protected String getAdosMode(Bundle params) throws Exception {

        // Neither key is required alone, but at least one must be present.
        String mode = params.getString("ados.mode", null);
        String modeHint = params.getString("ados.mode.hint", null);

        if (mode == null && modeHint == null) {
            throw new AdosModeNotProvidedException("Neither of ADoS mode extension nor capture mode hint was provided");
        }

        // A missing dek byte array also fails the lookup, even though the returned mode does not
        // depend on it.
        if (params.getByteArray("dek") == null) {
            throw new Exception("ADoS DEK not provided");
        }

        // Return capture mode hint if available, otherwise return ADoS mode
        return (modeHint != null) ? modeHint : mode;
    }

    @Override
    protected AuthenticationState getAuthenticationState(Bundle params, boolean captureMode) throws Exception {
        AuthenticationState state = null;

        // Get the ADoS mode, which is mandatory
        String adosMode = null;
        // Every failure from getAdosMode, including a missing dek, becomes
        // FragmentInitializationException with code 2008 and the original message.
        try {
            adosMode = getAdosMode(params);
        } catch (Exception e) {
            throw new FragmentInitializationException(2008, e.getLocalizedMessage());
        }

        String adosLock = params.getString("ados.lock", null);

        // An explicit ados.lock overrides the retry count and must be exactly PERMANENT or
        // TEMPORARY; the match is case-sensitive.
        if (adosLock != null) {
            // Special lock mode provided by ADoS

            if (adosLock.equals("PERMANENT")) {
                state = AuthenticationState.PERM_LOCKED;
            } else if (adosLock.equals("TEMPORARY")) {
                state = AuthenticationState.TEMP_LOCKED;
            } else {
                throw new Exception("Unrecognized ADoS lock: " + adosLock);
            }
        } else {
            // Normal lock mode provided by SDK

            boolean permLock = false;
            // A missing retriesRemaining counts as 0 and so locks permanently: absent gives 0,
            // which gives PERM_LOCKED, while "3" leaves state null so the mode decides. A
            // non-numeric value throws NumberFormatException.
            String retries = params.getString("retriesRemaining", null);
            int retriesRemaining = (retries != null) ? Integer.valueOf(retries) : 0;
            if (retriesRemaining == 0) {
                permLock = true;
            }

            // If permanently locked then set appropriate state.
            if (permLock) {
                state = AuthenticationState.PERM_LOCKED;
            }
        }

        // Only determine state if not locked
        if (state == null) {

            // Reached only when no lock was found, so a locked result never validates the mode
            // string. The chosen string, which is the hint if present, must be exactly verify,
            // enrol or verifyAndReenrol; any other value throws.
            switch (adosMode) {
                case "verify":
                    state = AuthenticationState.DO_VERIFY;
                    break;
                case "enrol":
                    state = AuthenticationState.DO_ENROL;
                    break;
                case "verifyAndReenrol":
                    state = AuthenticationState.DO_VERIFY_AND_REENROL;
                    break;
                default:
                    throw new Exception("Unrecognized ADoS mode: " + adosMode);
            }
        }

        return state;
    }

    /**
     * Lock state comes from the parameters Bundle through getAuthenticationState, so this and the
     * other direct state operations below throw.
     */
    @Override
    public Lock getLockState() {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    protected int getTemporaryLockWaitTime(Bundle params) throws Exception {
        // Both a missing value and one Integer.parseInt rejects, such as "10s", end in a plain
        // Exception naming the problem.
        String waitTimeString = params.getString("ados.lock.wait", null);

        if (waitTimeString == null) {
            throw new Exception("ADoS temporary lock wait time not provided");
        }

        try {
            return Integer.parseInt(waitTimeString);
        } catch (Exception ex) {
            throw new Exception("Invalid ADoS temporary lock wait time: " + waitTimeString);
        }
    }

    @Override
    public Type getType() {
        return Type.ADOS;
    }

    @Override
    protected boolean isEnrolled() throws Exception {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    public boolean isLocked() {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    public long isLockedUntil() {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    protected void performPreAuthChecks(Bundle params) throws Exception {
        // No pre auth checks
    }

    @Override
    protected void processCommonExtensions(Bundle params) throws Exception {
        // Only the sign-timeout extension is processed for these authenticators.
        processSignTimeoutExtension(params);
    }

    @Override
    public boolean reenroll(String prompt) throws Exception {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    public boolean unlock(String prompt) throws Exception {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    protected void updateEnrolmentStorage(Bundle params) throws Exception {
        // No enrolment storage to update
    }
}
