package com.qualevik.fido.client.sdk.auth;

import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.sdk.crypto.log.LogUtils;

public class UserAuthRetryAttemptManager implements UserRetryCounter {

    /**
     * -1 means the remaining count is unknown; -2 marks a value not yet read.
     */
    public static int USER_RETRIES_REMAINING_NONE = -1;
    private static int UNSET_RETRIES = -2;

    private int retryAttempts = UNSET_RETRIES;

    /**
     * The UserAuthRetryAttemptManager constructor
     */
    public UserAuthRetryAttemptManager() {
    }

    /**
     * This method should be called to decrement the user retries
     */
    @Override
    public void decrementUserRetryAttempts() {
        // The value is loaded from the store before the first decrement.
        if (retryAttempts == UNSET_RETRIES) {
            setUserRetriesRemaining();
        }
        retryAttempts--;
    }

    /**
     * This method answers the user retries remaining. A return value of -1 indicates that the number of retries
     * remaining is unknown.
     *
     * @return number of retries or -1 if unknown
     */
    @Override
    public int getUserRetryAttempts() {

        // The value is loaded from the extension store lazily, only on the first read.
        if (retryAttempts == UNSET_RETRIES) {
            setUserRetriesRemaining();

        }
        return retryAttempts;

    }

    /**
     * Read the retries value from the extension store.
     */
    protected void setUserRetriesRemaining() {
        String userRetriesRemaining = ExtensionManager.getStore().getValue("com.qualevik.user.retriesRemaining", null);
        if (userRetriesRemaining == null) {
            //No retries remaining value set
            retryAttempts = USER_RETRIES_REMAINING_NONE;
        } else {
            try {
                retryAttempts = Integer.parseInt(userRetriesRemaining);
            } catch (Exception e) {
                LogUtils.INSTANCE.logWarn(null, "User retries remaining is not an integer. Value: " + userRetriesRemaining);
                // A non-integer value is treated the same as an absent one, which means unknown.
                retryAttempts = USER_RETRIES_REMAINING_NONE;
            }
        }
    }

    /**
     * This method sets the user retries remaining, once a value has been read.
     *
     * @param retryAttempts number of retries remaining
     */
    @Override
    public void setUserRetryAttempts(int retryAttempts) {
        LogUtils.INSTANCE.logDebug(null, "UserAuthRetryAttemptManager setUserRetryAttempts :" + retryAttempts);
        //Only overwrite the value once it has been read
        if (this.retryAttempts != UNSET_RETRIES) {
            LogUtils.INSTANCE.logDebug(null, "UserAuthRetryAttemptManager setUserRetryAttempts");
            this.retryAttempts = retryAttempts;
        }
    }

}
