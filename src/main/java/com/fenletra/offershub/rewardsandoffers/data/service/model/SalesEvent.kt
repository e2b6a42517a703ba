/*
 * Sale event values; SerializedName keeps each JSON string fixed even if a constant is renamed.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class SalesEvent {
    @SerializedName("DISCOUNTED") DISCOUNTED,
    @SerializedName("AS_MARKED") AS_MARKED,
    @SerializedName("NONE") NONE
}
