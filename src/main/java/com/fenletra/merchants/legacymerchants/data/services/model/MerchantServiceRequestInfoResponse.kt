/*
 * Response envelope whose data key holds the service-request info, which may be null.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantServiceRequestInfoResponse(
    @SerializedName("data")
    val serviceRequestInfo: MerchantServiceRequestInfo?
)
