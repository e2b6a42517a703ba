/*
 * Gson maps a single nullable disclaimer description from the description key.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class DisclaimerInfoResponse(
    @SerializedName("description")
    val description: String?,
)
