/*
 * Holds only a nullable responseCode that Gson reads from the response JSON.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkWebFlowConsentResponse(
    @field:SerializedName("responseCode") val responseCode: String?
)
