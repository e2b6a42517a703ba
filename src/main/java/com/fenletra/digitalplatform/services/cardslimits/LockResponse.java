/*
 * Gson model of a lock change result: a state string plus the lock flag, read from accessLimitLock
 * rather than the accessLock key the limits models use.
 */
package com.fenletra.digitalplatform.services.cardslimits;

import com.google.gson.annotations.SerializedName;

public class LockResponse {

    @SerializedName("state")
    public final String lockResponse;

    @SerializedName("accessLimitLock")
    public final boolean isCardLocked;

    public LockResponse (String lockResponse, boolean isCardLocked) {
        this.lockResponse = lockResponse;
        this.isCardLocked = isCardLocked;
    }
}
