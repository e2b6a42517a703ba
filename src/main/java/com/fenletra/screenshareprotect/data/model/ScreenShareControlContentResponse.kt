/*
 * Gson model of the screen-share control content. The JSON key page_title fills pageTitle, and
 * every part may be null.
 */
package com.fenletra.screenshareprotect.data.model

import com.google.gson.annotations.SerializedName

data class ScreenShareControlContentResponse(
    @SerializedName("dialog")
    val dialog: Dialog?,
    @SerializedName("information")
    val information: Information?,
    @SerializedName("page_title")
    val pageTitle: String?,
)
