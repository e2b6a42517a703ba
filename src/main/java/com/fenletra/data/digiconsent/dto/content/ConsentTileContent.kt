package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * Title, description and call to action may each be absent independently.
 */
data class ConsentTileContent(
    @field:JsonFieldName("title")
    val title: String?,

    @field:JsonFieldName("description")
    val description: String?,

    @field:JsonFieldName("cta")
    val consentTileCta: ConsentTileCta?
)
