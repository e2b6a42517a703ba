/*
 * Gson-parsed estimated equity link with its title, an interaction key and the nested bottom sheet
 * content for it.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class EstimatedEquityLinkContentResponse(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
    @field:SerializedName("bottomSheetContent") val bottomSheetContent: EstimatedEquityLinkBottomSheetResponse?,
)
