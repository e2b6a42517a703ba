/*
 * Holds a text block read from JSON, keeping size, padding and minimum version as raw, unparsed
 * strings.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.components

import com.google.gson.annotations.SerializedName

/**
 * The JSON key size is stored as bodySize.
 */
data class Body(
    @SerializedName("text") val text: String?,
    @SerializedName("contentDescription") val contentDescription: String? = null,
    @SerializedName("size") val bodySize: String? = null,
    @SerializedName("bottomPadding") val bottomPadding: String? = null,
    @SerializedName("minimumSupportVersion") val minimumSupportVersion: String? = null,
)
