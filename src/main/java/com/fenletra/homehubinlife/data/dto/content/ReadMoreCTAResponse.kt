/*
 * Gson maps a titled call-to-action with its interaction key and nested read-more details, each
 * declared nullable.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class ReadMoreCTAResponse(
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("readMoreDetails")
    val readMoreDetails: ReadMoreDetailsResponse?,
    @SerializedName("title")
    val title: String?
)
