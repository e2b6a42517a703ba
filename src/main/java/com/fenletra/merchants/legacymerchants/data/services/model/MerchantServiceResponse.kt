/*
 * Response envelope that holds MerchantServiceResponseData under the JSON key data.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantServiceResponse(
    @SerializedName("data")
    val data: MerchantServiceResponseData
)
