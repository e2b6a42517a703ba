/*
 * Maps deal status strings from JSON to enum constants.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class DealStatus {
    /**
     * Gson matches these names exactly, case included.
     */
    @SerializedName("Activated")
    ACTIVATED,

    @SerializedName("New")
    NEW,

    @SerializedName("Expired")
    EXPIRED,

    @SerializedName("Redeemed")
    REDEEMED;
}
