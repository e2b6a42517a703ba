/*
 * Request body that Gson writes as JSON to raise a merchant service request, such as closing
 * terminals, for one account.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Only nominatedContactInfo is nullable; every other field, including the terminals list, must be
 * supplied when building the request.
 */
data class MerchantServiceRequest(
    @SerializedName("serviceRequestType")
    val serviceRequestType: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("contactNumber")
    val contactNumber: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("closureType")
    val closureType: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("terminals")
    val terminals: List<String>,
    @SerializedName("nominatedContactInfo")
    val nominatedContactInfo: NominatedContactInfo?
)
