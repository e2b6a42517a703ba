package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Carries its own analytic page and interaction key, separate from those on the enclosing
 * ConsentTile.
 */
data class ConsentTileInvalidRequest(
    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("description")
    val description: String?,

    @field:SerializedName("analyticPage")
    val analyticPage: String?,

    @field:SerializedName("interactionKey")
    val interactionKey: String?
)
