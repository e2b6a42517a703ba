package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "interactionKey" maps to the property named interaction, so renaming either side
 * breaks binding.
 */
data class ConsentTileCta(
    @field:SerializedName("label")
    val label: String?,

    @field:SerializedName("value")
    val value: String?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("interactionKey")
    val interaction: String?
)
