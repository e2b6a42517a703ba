/*
 * Holds search details read through Gson; the JSON keys lightModeImagePath and darkModeImagePath
 * fill the picto URL properties.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class SearchDetailsDto(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("lightModeImagePath") val lightModePictoUrl: String?,
    @field:SerializedName("darkModeImagePath") val darkModePictoUrl: String?
)
