/*
 * Request body for looking up service-request information by account number and a request type
 * string.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantServiceRequestInfoRequest(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("serviceRequestType")
    val serviceRequestType: String
)
