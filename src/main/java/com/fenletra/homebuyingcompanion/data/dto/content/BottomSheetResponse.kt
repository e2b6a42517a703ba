/*
 * Holds a bottom sheet's title and body text; each is null when its JSON key is absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class BottomSheetResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?
)
