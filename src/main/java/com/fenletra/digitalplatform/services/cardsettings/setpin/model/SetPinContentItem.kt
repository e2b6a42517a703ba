/*
 * Describes one set-PIN screen's text parts as parsed by Gson; the JSON key content fills the
 * contents list, and every part is nullable, so a screen may omit any.
 */
package com.fenletra.digitalplatform.services.cardsettings.setpin.model

import com.google.gson.annotations.SerializedName

data class SetPinContentItem(
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("actionButton")
    val actionButton: String?,
    @SerializedName("content")
    val contents: List<String>?,
    @SerializedName("footer")
    val footer: String?
)
