/*
 * One calculator action parsed by Gson: label text, target url, icon address and an interaction
 * key, each nullable.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class CalculatorContents(
    @field:SerializedName("text") val text: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("iconURL") val iconURL: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
)
