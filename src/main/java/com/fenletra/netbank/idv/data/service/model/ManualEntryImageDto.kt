/*
 * Pairs a state and colour with a themed image for one field.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "colour" fills the property named color.
 */
data class ManualEntryImageDto(
    @field:SerializedName("state") val state: String?,
    @field:SerializedName("colour") val color: String?,
    @field:SerializedName("image") val image: DocumentThemeImageDto?,
)
