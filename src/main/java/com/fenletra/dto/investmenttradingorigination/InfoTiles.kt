/*
 * Carries one info tile's title, copy text, accessibility label and hint, and link as Gson reads
 * them; a missing key leaves null.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class InfoTiles(
    @SerializedName("title")
    val title: String?,
    @SerializedName("copy")
    val copy: String?,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String?,
    @SerializedName("accessibilityHint")
    val accessibilityHint: String?,
    @SerializedName("url")
    val url: String?
)
