package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Title, description and call to action may each be absent independently.
 */
data class ConsentTileContent(
    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("description")
    val description: String?,

    @field:SerializedName("cta")
    val consentTileCta: ConsentTileCta?
)
