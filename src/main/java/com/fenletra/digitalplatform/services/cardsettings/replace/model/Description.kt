/*
 * One icon, title and body entry for the replace models, where the JSON key icon fills iconName.
 */
package com.fenletra.digitalplatform.services.cardsettings.replace.model

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("icon")
    val iconName: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?
)
