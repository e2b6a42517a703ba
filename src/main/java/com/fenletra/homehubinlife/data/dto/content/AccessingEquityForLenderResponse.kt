/*
 * Gson maps a lender block holding a link and an action, both parsed as
 * EquityActionContentResponse.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class AccessingEquityForLenderResponse(
    @SerializedName("link")
    val link: EquityActionContentResponse?,

    @SerializedName("action")
    val action: EquityActionContentResponse?
)
