package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Unlike the content DTOs, every property here is non-null, so a request can only be built once
 * all five values are present.
 */
data class MedicareDocumentRequest(
    @field:JsonFieldName("deviceDetails") val deviceDetails: DeviceDetails,
    @field:JsonFieldName("cardColour") val cardColour: String,
    @field:JsonFieldName("individualReferenceNumber") val individualReferenceNumber: String,
    @field:JsonFieldName("cardNumber") val cardNumber: String,
    @field:JsonFieldName("expiryDate") val expiryDate: String,
)
