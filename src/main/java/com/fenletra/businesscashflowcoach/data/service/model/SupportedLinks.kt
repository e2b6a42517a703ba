/*
 * A titled link read from JSON, with an integer reference beside its url.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class SupportedLinks(
    @SerializedName("title") val title: String,
    @SerializedName("reference") val reference: Int,
    @SerializedName("url") val url: String,
)
