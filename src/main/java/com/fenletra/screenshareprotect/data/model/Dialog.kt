/*
 * Gson model of a dialog, made of a header text entry and a body text entry.
 */
package com.fenletra.screenshareprotect.data.model

import com.google.gson.annotations.SerializedName

data class Dialog(
    @SerializedName("header")
    val header: DialogText,
    @SerializedName("body")
    val body: DialogText,
)
