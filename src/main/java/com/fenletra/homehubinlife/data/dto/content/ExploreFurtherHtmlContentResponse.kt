/*
 * Gson-parsed HTML text with an optional action, used as the bottom sheet's htmlContent.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class ExploreFurtherHtmlContentResponse(
    @SerializedName("htmlText")
    val htmlText: String?,
    @SerializedName("action")
    val action: ExploreFurtherActionContentResponse?,
)
