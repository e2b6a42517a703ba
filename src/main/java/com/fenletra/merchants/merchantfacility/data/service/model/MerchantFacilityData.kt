package com.fenletra.merchants.merchantfacility.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * [MerchantFacilityData] wraps a [MerchantFacility].
 */
data class MerchantFacilityData(
    @SerializedName("facility") val facility: MerchantFacility
)
