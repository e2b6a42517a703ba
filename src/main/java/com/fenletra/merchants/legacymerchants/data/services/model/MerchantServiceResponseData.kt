/*
 * Payload of a service response: a reference id, null when the JSON omits it.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantServiceResponseData(
    @SerializedName("referenceId")
    val referenceId: String?
)
