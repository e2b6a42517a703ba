/*
 * Gson-parsed bottom sheet content: one HTML block plus a list of info entries; a missing list
 * arrives as null, not empty.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class ExploreFurtherBottomSheetContentResponse(
    @SerializedName("htmlContent")
    val htmlContent: ExploreFurtherHtmlContentResponse?,
    @SerializedName("infoContent")
    val infoContent: List<ExploreFurtherInfoContentResponse>?,
)
