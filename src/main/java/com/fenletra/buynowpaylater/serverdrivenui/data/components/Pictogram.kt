/*
 * Holds a pictogram read by Gson, with the same JSON keys and nullable string fields as Icon, so
 * absent keys leave null.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.components

import com.google.gson.annotations.SerializedName

data class Pictogram(
    @field:SerializedName("resource")
    val resource: String?,
    @field:SerializedName("bottomPadding")
    val bottomPadding: String? = null,
    @field:SerializedName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
