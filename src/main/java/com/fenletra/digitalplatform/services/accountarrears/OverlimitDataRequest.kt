/*
 * Request body sent to the overlimit endpoint to identify an account.
 */
package com.fenletra.digitalplatform.services.accountarrears

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson by default leaves null fields out of the JSON.
 */
data class OverlimitDataRequest(
    @SerializedName("webTrackerId")
    val webTrackerId: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("productCode")
    val productCode: String? = null,
)
