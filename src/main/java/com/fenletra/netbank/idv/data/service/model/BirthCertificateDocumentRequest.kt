package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * The Kotlin name state maps to the JSON key issuingState; certificateNumber is the only optional
 * field.
 */
data class BirthCertificateDocumentRequest(
    @field:c_2("deviceDetails")
    val deviceDetails: DeviceDetails,
    @field:c_2("issuingState")
    val state: String,
    @field:c_2("registrationNumber")
    val registrationNumber: String,
    @field:c_2("registrationDate")
    val registrationDate: String,
    @field:c_2("certificateNumber")
    val certificateNumber: String?,
)
