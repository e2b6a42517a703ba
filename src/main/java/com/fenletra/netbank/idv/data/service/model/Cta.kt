/*
 * Gson model of a call to action: its text, an interaction key and a url, each nullable.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class Cta(
    @SerializedName("text") val text: String?,
    @SerializedName("interactionKey") val interactionKey: String?,
    @SerializedName("url") val url: String?
)
