/*
 * Gson fills the three paragraph texts of a takeover from JSON, and any paragraph missing from the
 * JSON stays null.
 */
package com.fenletra.takeover.data

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("paragraph1") val paragraph1: String?,
    @SerializedName("paragraph2") val paragraph2: String?,
    @SerializedName("paragraph3") val paragraph3: String?
)
