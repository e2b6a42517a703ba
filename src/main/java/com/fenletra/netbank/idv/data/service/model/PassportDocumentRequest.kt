package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Every field is non-nullable, so a passport request always carries device details, country,
 * number and expiry date.
 */
data class PassportDocumentRequest(
    @c_2("deviceDetails")
    val deviceDetails: DeviceDetails,
    @c_2("issuingCountry")
    val issuingCountry: String,
    @c_2("documentNumber")
    val documentNumber: String,
    @c_2("expiryDate")
    val expiryDate: String,
)
