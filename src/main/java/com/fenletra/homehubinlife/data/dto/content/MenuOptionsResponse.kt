/*
 * Holds menu option data parsed by Gson: a title, bottom sheet content and an interaction key.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a JSON key that is absent yields null.
 */
data class MenuOptionsResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("bottomSheetContent")
    val bottomSheetContent: ExploreFurtherBottomSheetContentResponse?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
)
