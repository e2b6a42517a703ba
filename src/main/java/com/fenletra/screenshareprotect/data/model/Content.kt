/*
 * Gson model of one text item: its shown text and accessibility label, both optional.
 */
package com.fenletra.screenshareprotect.data.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("accessibility")
    val accessibility: String?,
    @SerializedName("text")
    val text: String?,
)
