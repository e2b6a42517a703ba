/*
 * Gson-mapped disclaimer entry with a link, title and body; any of them may be null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class DisclaimerLinks (
    @SerializedName("link")
    val link: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?
)
