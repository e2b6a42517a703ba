/*
 * Gson maps one equity call to action with a label, sub text, target URL and interaction key, all
 * nullable, and AccessingEquityForLenderResponse uses it for both link and action.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class EquityActionContentResponse(
    @SerializedName("label")
    val label: String?,

    @SerializedName("subText")
    val subText: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("interactionKey")
    val interactionKey: String?
)
