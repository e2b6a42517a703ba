/*
 * Describes one page by its id and two nullable lists of items; the JSON key "fields" fills
 * staticFields.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class PageDto(
    @SerializedName("pageId")
    val pageId: Int?,
    @SerializedName("fields")
    val staticFields: List<PageItemDto>?,
    @SerializedName("optionalFields")
    val optionalFields: List<PageItemDto>?
)
