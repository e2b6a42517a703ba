/*
 * Wraps one estimate read from the JSON key cbaEstimate, which may be null.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class PropertyValuationResponse(
    @SerializedName("cbaEstimate") val cbaEstimate: PropertyMarketValueResponse?,
)
