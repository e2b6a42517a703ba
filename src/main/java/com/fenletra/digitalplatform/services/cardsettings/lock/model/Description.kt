/*
 * One icon, title and body entry in the descriptions list of CardLockResultContentResponse, parsed
 * by Gson.
 */
package com.fenletra.digitalplatform.services.cardsettings.lock.model

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?
)
