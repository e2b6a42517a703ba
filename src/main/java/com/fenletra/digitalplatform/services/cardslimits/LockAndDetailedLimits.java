/*
 * Gson model that combines the card's access lock flag, read from the JSON key accessLock, with
 * the DetailedLimit entries listed under limits.
 */
package com.fenletra.digitalplatform.services.cardslimits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LockAndDetailedLimits {

    @SerializedName("accessLock")
    public final boolean accessLimitLock;

    @SerializedName("limits")
    public final List<DetailedLimit> detailedLimits;

    public LockAndDetailedLimits (boolean isLimitLocked, List<DetailedLimit> limits) {
        this.accessLimitLock = isLimitLocked;
        this.detailedLimits = limits;
    }
}
