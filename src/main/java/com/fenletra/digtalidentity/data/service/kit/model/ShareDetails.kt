/*
 * Holds optional heading, subHeading and listedItems values, and each property stays null when
 * Gson finds no matching JSON key.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class ShareDetails(
    @field:SerializedName("heading")
    val heading: String? = null,
    @field:SerializedName("subHeading")
    val subHeading: String? = null,
    @field:SerializedName("listedItems")
    val listedItems: List<String>? = null
)
