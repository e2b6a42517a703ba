package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

// Response from Property Valuations
data class PropertyValuationsResponse(
    @SerializedName("propertyValuations") val propertyValuations: List<PropertyValuationResponse>,
)
