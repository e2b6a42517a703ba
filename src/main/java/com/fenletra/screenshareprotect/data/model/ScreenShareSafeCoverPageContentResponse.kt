/*
 * Gson model of the cover page content. Note that the JSON "header" key fills the property named
 * information.
 */
package com.fenletra.screenshareprotect.data.model

import com.google.gson.annotations.SerializedName

data class ScreenShareSafeCoverPageContentResponse(
    @SerializedName("header")
    val information: Content?,
    @SerializedName("body")
    val body: CoverPageBody?,
)
