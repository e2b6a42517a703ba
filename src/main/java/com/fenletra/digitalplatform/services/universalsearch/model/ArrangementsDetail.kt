package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * JSON keys map to properties through JsonFieldName; both fields nullable.
 */
data class ArrangementsDetail(

    @JsonFieldName("id")
    val id: String?,

    @JsonFieldName("product_id")
    val productId: String?
)
