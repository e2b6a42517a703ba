/*
 * Service-request status: whether a request is open, and its details read from the JSON key info.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantServiceRequestInfo(
    @SerializedName("hasOpenRequest")
    val hasOpenRequest: Boolean?,
    @SerializedName("info")
    val requestData: RequestData?
)
