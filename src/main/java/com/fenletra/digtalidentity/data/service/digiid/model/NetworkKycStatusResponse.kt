/*
 * Gson reads the JSON status as a raw nullable String, not an enum.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkKycStatusResponse(
    @SerializedName("status")
    val status: String?
)
