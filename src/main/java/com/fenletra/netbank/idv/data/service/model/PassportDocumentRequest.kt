/*
 * Holds device details with a passport's issuing country, document number and expiry date, none of
 * them nullable, under Gson key names.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class PassportDocumentRequest(
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,
    @SerializedName("issuingCountry")
    val issuingCountry: String,
    @SerializedName("documentNumber")
    val documentNumber: String,
    @SerializedName("expiryDate")
    val expiryDate: String,
)
