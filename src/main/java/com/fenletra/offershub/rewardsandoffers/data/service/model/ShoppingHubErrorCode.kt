/*
 * Known error codes; Gson matches these strings exactly, so any other code deserializes to null.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class ShoppingHubErrorCode {
    @SerializedName("E003")
    E003,
    @SerializedName("E004")
    E004,
    @SerializedName("E008")
    E008,
}
