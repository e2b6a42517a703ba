/*
 * Gson model of a button label and its link, with an optional URL suffix.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("text")
    val text: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("urlSuffix")
    val urlSuffix: String? = null
)
