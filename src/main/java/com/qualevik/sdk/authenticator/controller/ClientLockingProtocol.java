package com.qualevik.sdk.authenticator.controller;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.Authenticator;

/**
 * Methods and parameters to handle client side locking
 */
public interface ClientLockingProtocol {
    /**
     * @return True if the user should get the locking warning
     */
    boolean isWarnAttempt();

    /**
     * Should be called when a client side verification attempt fails
     * @param bundle A bundle of data to add the attempt detail to
     * @param listener An OnAttemptFailedListener
     */
    void onAttemptFailed(final Bundle bundle, final OnAttemptFailedListener listener);

    /**
     * @return current failed attempt number
     */
    int getCurrentAttempt();

    /**
     * @return LockInfo. The info regarding client lock status
     */
    LockInfo getLockInfo();

    /**
     * @return Maximum number of allowed attempts
     */
    int getMaxAttempts();

    /**
     * @return True to complete capture on authenticator lock.
     */
    boolean isCompleteCaptureOnLock();

    /**
     * Set whether a capture should be completed when an authenticator is locked.
     *
     * @param completeOnLock true to complete a capture on authenticator lock (default: true).
     */
    void setCompleteCaptureOnLock(boolean completeOnLock);
    
    class LockInfo {
        private Authenticator.Lock state;
        private int seconds = -1;
        /**
         * -1 means not set; these values are only filled in for a TEMPORARY lock.
         */
        private long lockedUntil = -1;

        public LockInfo(Authenticator.Lock state, int seconds, long lockedUntil) {
            this.state = state;
            this.seconds = seconds;
            this.lockedUntil = lockedUntil;
        }

        public LockInfo(Authenticator.Lock state) {
            this.state = state;
        }
        /**
         * State stays null here, and a null state counts as locked wherever the code checks state
         * != UNLOCKED.
         */
        public LockInfo() {}

        public long getIsLockedUntil() {
            return lockedUntil;
        }

        public int getSeconds() { return seconds; }

        public Authenticator.Lock getState() { return state; }

        public void setIsLockedUntil(long lockedUntil) { this.lockedUntil = lockedUntil; }

        public void setSeconds(int seconds) { this.seconds = seconds; }

        public void setState(Authenticator.Lock state) { this.state = state; }
    }

}
