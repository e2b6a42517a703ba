/*
 * Gson request body that postBirthCertificateDetails sends with device details; the property state
 * is serialized under the JSON key issuingState, and certificateNumber is nullable.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class BirthCertificateDocumentRequest(
    @field:SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,
    @field:SerializedName("issuingState")
    val state: String,
    @field:SerializedName("registrationNumber")
    val registrationNumber: String,
    @field:SerializedName("registrationDate")
    val registrationDate: String,
    @field:SerializedName("certificateNumber")
    val certificateNumber: String?,
)
