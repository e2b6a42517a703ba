/*
 * Request holding only a title. It has no SerializedName, so Gson would use the key "title".
 */
package com.fenletra.screenshareprotect.data.model

data class ScreenShareControlContentRequest(
    val title: String,
)
