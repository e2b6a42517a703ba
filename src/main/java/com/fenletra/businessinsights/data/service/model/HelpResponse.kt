/*
 * Gson model of a help entry; JSON keys title and text fill helpTitle and helpDescription, and any
 * absent key leaves its field null.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class HelpResponse(
    @SerializedName("title")  val helpTitle: String?,
    @SerializedName("text") val helpDescription: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("analyticsId") val analyticsId: String?
)
