/*
 * Holds a bullet list read from JSON. Items is null when its key is absent, and size, padding and
 * version stay raw strings.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.components

import com.google.gson.annotations.SerializedName

data class BulletPoints(
    @SerializedName("items") val items: List<String>? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("bottomPadding") val bottomPadding: String? = null,
    @SerializedName("minimumSupportVersion") val minimumSupportVersion: String? = null,
)
