/*
 * Gson reads a title, description, hyperlink text and target, and an interaction key, all
 * nullable.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Its five JSON keys match those of ConsentDetails exactly.
 */
data class ConsentDetailFooter(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("hyperlinkTitle")
    val hyperlinkTitle: String?,
    @SerializedName("hyperlink")
    val hyperlink: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?
)
