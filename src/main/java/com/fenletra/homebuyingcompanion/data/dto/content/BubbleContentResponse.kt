/*
 * Bubble content read by Gson from the keys id, title and titleWithPlaceholder; any absent key
 * stays null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class BubbleContentResponse(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("titleWithPlaceholder") val titleWithPlaceholder: String?
)
