/*
 * A calculator link with text, url and interaction key, like CalculatorContents but with no icon
 * field.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class Calculators(
    @field:SerializedName("text") val text: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
)
