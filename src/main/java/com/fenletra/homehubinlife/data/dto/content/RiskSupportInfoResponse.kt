/*
 * Gson target for risk support text plus one FAQ call-to-action, read from the "viewFAQCTA" key
 * into viewFaqCTA.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class RiskSupportInfoResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("viewFAQCTA")
    val viewFaqCTA: SupportInfoCTAResponse?,
)
