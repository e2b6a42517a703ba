/*
 * Carries the entered card details and the device details, which Gson writes to JSON under the
 * annotated key names.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * No property is nullable, so each value must be supplied when the request is built.
 */
data class MedicareDocumentRequest(
    @field:SerializedName("deviceDetails") val deviceDetails: DeviceDetails,
    @field:SerializedName("cardColour") val cardColour: String,
    @field:SerializedName("individualReferenceNumber") val individualReferenceNumber: String,
    @field:SerializedName("cardNumber") val cardNumber: String,
    @field:SerializedName("expiryDate") val expiryDate: String,
)
