/*
 * Gson target for the statements preference section, which pairs a title and a description with
 * the nested delivery method content.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class StatementsPreference(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("deliveryMethod")
    val deliveryMethod: StatementsDeliveryMethod?,
)
