/*
 * Gson model of plain strings for the card-already-active screen.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a screen with missing keys still parses.
 */
data class CardAlreadyActiveContent(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("actionButtonText")
    val actionButtonText: String?,
)
