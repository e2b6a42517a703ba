/*
 * Holds a confirmation reply that Gson fills from the JSON keys redirectTo and reasonCode.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class NetworkKitConfirmationResponse(
    @field:SerializedName("redirectTo")
    val redirectTo: String,
    @field:SerializedName("reasonCode")
    val reasonCode: String
)
