package com.fenletra.takeover.data

import json.JsonFieldName

/**
 * Tracking values sent with the response; every field is nullable, so a missing key deserializes
 * to null.
 */
data class Analytics(
    @JsonFieldName("page") val page: String?,
    @JsonFieldName("productID") val productId: String?,
    @JsonFieldName("offerName") val offerName: String?
)
