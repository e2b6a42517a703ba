/*
 * Optional extra context read from JSON: a heading, a list of accessible paragraphs and one
 * action.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class AdditionalContext (
    @SerializedName("heading")
    val heading: Label?,
    @SerializedName("paragraphs")
    val paragraphs: List<AccessibilityLabel>?,
    @SerializedName("action")
    val action: Action?
)
