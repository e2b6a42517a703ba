/*
 * Holds a subheading's text read by Gson; bottomPadding and minimumSupportVersion are strings that
 * default to null when built in Kotlin.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.components

import com.google.gson.annotations.SerializedName

data class Subheading(
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("bottomPadding")
    val bottomPadding: String? = null,
    @field:SerializedName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
