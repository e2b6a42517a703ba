/*
 * Lifecycle states of an authentication request as the relay reports them, with two groupings that
 * callers can test.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

enum class GetAuthenticationResponseStatus {
    @SerializedName("COMPLETED_SUCCESSFUL")
    COMPLETED_SUCCESSFUL,

    @SerializedName("COMPLETED_FAILURE")
    COMPLETED_FAILURE,

    @SerializedName("DECLINED")
    DECLINED,

    @SerializedName("EXPIRED")
    EXPIRED,

    @SerializedName("EXPIRED_FAILURE")
    EXPIRED_FAILURE,

    @SerializedName("EXPIRED_PENDING")
    EXPIRED_PENDING,

    @SerializedName("FRAUD")
    FRAUD,

    @SerializedName("PENDING")
    PENDING,
    ;

    /**
     * True for the four final outcomes; PENDING and the three expiry states give false.
     */
    val isCompleted: Boolean
        get() = when(this) {
            COMPLETED_SUCCESSFUL -> true
            COMPLETED_FAILURE -> true
            DECLINED -> true
            FRAUD -> true
            else -> false
        }

    /**
     * True only for the three EXPIRED states, so no constant is both completed and expired, and
     * PENDING is neither.
     */
    val isExpired: Boolean
        get() = when(this) {
            EXPIRED -> true
            EXPIRED_FAILURE -> true
            EXPIRED_PENDING -> true
            else -> false
        }
}
