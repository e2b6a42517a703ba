/*
 * Gson-serialised payload of device details plus a licence's number, card number, state and expiry
 * date. All fields are non-nullable strings or objects, so each must be supplied at construction.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class DriversLicenseDocumentRequest(
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,
    @SerializedName("licenceNumber")
    val licenceNumber: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("expiryDate")
    val expiryDate: String,
)
