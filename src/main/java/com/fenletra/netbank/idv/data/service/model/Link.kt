/*
 * Holds a link's text, URL and interaction key parsed by Gson; each may be null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("text")
    val text: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("interactionKey")
    val interactionKey: String?
)
