/*
 * Holds an icon resource read by Gson from JSON; bottomPadding and minimumSupportVersion arrive as
 * strings, and any missing key stays null.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.components

import com.google.gson.annotations.SerializedName

data class Icon(
    @field:SerializedName("resource")
    val resource: String?,
    @field:SerializedName("bottomPadding")
    val bottomPadding: String? = null,
    @field:SerializedName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
