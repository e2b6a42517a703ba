/*
 * Gson model for a footer link. Every field is nullable, so a key missing from the JSON leaves
 * that field null, and heading and htmlHeading come from separate keys.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class ProductFooterLink(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("html")
    val html: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("htmlHeading")
    val htmlHeading: String?,
    @SerializedName("analyticsTag")
    val analyticsTag: String?,
)
