/*
 * Holds heading text read from JSON, with bottom padding and minimum support version kept as raw
 * strings.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.components

import com.google.gson.annotations.SerializedName

data class Heading(
    @SerializedName("text") val text: String?,
    @SerializedName("bottomPadding") val bottomPadding: String? = null,
    @SerializedName("minimumSupportVersion") val minimumSupportVersion: String? = null
)
