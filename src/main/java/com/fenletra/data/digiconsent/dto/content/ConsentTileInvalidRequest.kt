package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * Carries its own analytic page and interaction key, separate from those on the enclosing
 * ConsentTile.
 */
data class ConsentTileInvalidRequest(
    @field:JsonFieldName("title")
    val title: String?,

    @field:JsonFieldName("description")
    val description: String?,

    @field:JsonFieldName("analyticPage")
    val analyticPage: String?,

    @field:JsonFieldName("interactionKey")
    val interactionKey: String?
)
