package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

// Request for Property Valuation
data class PropertyValuationRequest(
    @SerializedName("addressId") val addressId: String?,
)
