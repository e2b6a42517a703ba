/*
 * Gson maps a titled equity content block with sub text, nesting the lender's link and action
 * under the lender key.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class AccessingEquityResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("subText")
    val subText: String?,

    @SerializedName("lender")
    val lender: AccessingEquityForLenderResponse?
)
