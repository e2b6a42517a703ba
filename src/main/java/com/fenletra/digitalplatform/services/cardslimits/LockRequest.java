/*
 * Request body carrying the desired lock state; with no @SerializedName, Gson uses the field name
 * accessLimitLock as the JSON key.
 */
package com.fenletra.digitalplatform.services.cardslimits;

public class LockRequest {

    public final boolean accessLimitLock;

    public LockRequest(boolean isCardLocked) {
        this.accessLimitLock = isCardLocked;
    }
}
