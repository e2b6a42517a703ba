package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Every field is non-null, so all five must be present before the request can be built; the expiry
 * date is sent as a plain string.
 */
internal data class DriversLicenseDocumentRequest(
    @JsonFieldName("deviceDetails")
    val deviceDetails: DeviceDetails,
    @JsonFieldName("licenceNumber")
    val licenceNumber: String,
    @JsonFieldName("cardNumber")
    val cardNumber: String,
    @JsonFieldName("state")
    val state: String,
    @JsonFieldName("expiryDate")
    val expiryDate: String,
)
