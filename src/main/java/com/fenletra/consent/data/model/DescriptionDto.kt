/*
 * One description block read from JSON, carrying a required style with optional list items or
 * text.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class DescriptionDto(
    @SerializedName("list") val list: List<String>? = null,

    @SerializedName("style") val style: String,

    @SerializedName("text") val text: String? = null
)
