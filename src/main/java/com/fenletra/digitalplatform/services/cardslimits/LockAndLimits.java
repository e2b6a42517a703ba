/*
 * Gson model like LockAndDetailedLimits but with plain Limit entries; here the accessLock key maps
 * to isCardLocked.
 */
package com.fenletra.digitalplatform.services.cardslimits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LockAndLimits {

    @SerializedName("limits")
    public final List<Limit> limits;

    @SerializedName("accessLock")
    public final boolean isCardLocked;

    public LockAndLimits (List<Limit> limits, boolean isDebitCardLocked) {
        this.limits = limits;
        this.isCardLocked = isDebitCardLocked;
    }
}
