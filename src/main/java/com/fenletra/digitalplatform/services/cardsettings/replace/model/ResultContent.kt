/*
 * Gson fills this result-screen text model; the JSON key primaryButton maps to primaryButtonText,
 * and any missing key leaves its field null.
 */
package com.fenletra.digitalplatform.services.cardsettings.replace.model

import com.google.gson.annotations.SerializedName

data class ResultContent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("descriptions")
    val descriptions: List<Description>?,
    @SerializedName("primaryButton")
    val primaryButtonText: String?
)
