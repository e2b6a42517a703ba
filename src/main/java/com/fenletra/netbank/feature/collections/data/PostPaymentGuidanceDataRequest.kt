/*
 * Request body for post-payment guidance, where Gson writes the serialized names and only
 * webTrackerId must be given at construction.
 */
package com.fenletra.netbank.feature.collections.data

import com.google.gson.annotations.SerializedName

data class PostPaymentGuidanceDataRequest(
    @SerializedName("accountNumber") val accountNumber: String? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("webTrackerId") val webTrackerId: String?
)
