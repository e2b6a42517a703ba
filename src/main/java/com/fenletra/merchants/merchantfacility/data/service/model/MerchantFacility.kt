package com.fenletra.merchants.merchantfacility.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * [MerchantFacility] holds the ABN, outlets and error of a merchant facility.
 */
data class MerchantFacility(
    @SerializedName("abn") val abn: String?,
    @SerializedName("outlets") val outlets: List<Outlet>?,
    @SerializedName("error") val error: ErrorData?,
)
