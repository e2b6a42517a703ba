/*
 * Has the same two optional fields as Content, but is a separate type used by dialogs.
 */
package com.fenletra.screenshareprotect.data.model

import com.google.gson.annotations.SerializedName

data class DialogText(
    @SerializedName("accessibility")
    val accessibility: String?,
    @SerializedName("text")
    val text: String?,
)
