package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * The JSON key "interactionKey" maps to the property named interaction, so renaming either side
 * breaks binding.
 */
data class ConsentTileCta(
    @field:JsonFieldName("label")
    val label: String?,

    @field:JsonFieldName("value")
    val value: String?,

    @field:JsonFieldName("type")
    val type: String?,

    @field:JsonFieldName("interactionKey")
    val interaction: String?
)
