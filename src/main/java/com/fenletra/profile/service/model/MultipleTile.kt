/*
 * Gson root model for a multiple-tile page, holding the sections parsed from pageDetail.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class MultipleTile(
    @field:SerializedName("page_title")
    val page_title: String?,
    @field:SerializedName("pageDetail")
    val pageDetail: List<MultipeTileHeader>?,
)
