/*
 * Card statuses read by Gson from their SerializedName strings, which must match exactly, case
 * included.
 */
package com.fenletra.cards.cardsmodernisation.data.model

import com.google.gson.annotations.SerializedName

enum class Status {
    /**
     * Only this name is lowercase; the others are capitalised.
     */
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("Active")
    ACTIVE,
    @SerializedName("Inactive")
    INACTIVE,
    @SerializedName("Expired")
    EXPIRED,
    @SerializedName("Blocked")
    BLOCKED,
    @SerializedName("Overdrawn")
    OVERDRAWN
}
