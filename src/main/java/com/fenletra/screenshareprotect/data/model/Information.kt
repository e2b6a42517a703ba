/*
 * Gson model of an information section: an optional header and an optional list of body items.
 */
package com.fenletra.screenshareprotect.data.model

import com.google.gson.annotations.SerializedName

data class Information(
    @SerializedName("body")
    val body: List<Content>?,
    @SerializedName("header")
    val header: Content?,
)
