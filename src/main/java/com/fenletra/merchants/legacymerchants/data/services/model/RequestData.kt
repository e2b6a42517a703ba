package com.fenletra.merchants.legacymerchants.data.services.model

import serialization.JsonFieldName

/**
 * Request reference; the JSON key "createdDate" maps to creationDate, and both fields may be null.
 */
data class RequestData(

    @JsonFieldName("referenceNumber")
    val referenceNumber: String?,

    @JsonFieldName("createdDate")
    val creationDate: String?,
)
