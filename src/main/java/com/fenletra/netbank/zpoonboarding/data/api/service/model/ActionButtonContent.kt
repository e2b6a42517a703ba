/*
 * Gson model of a button's text, link, tags and accessibility label. Only title and url default to
 * null, so callers constructing it must pass the rest.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class ActionButtonContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("analyticsTag")
    val analyticsTag: String?,
    @SerializedName("meltaTecTag")
    val meltaTecTag: String?,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String?
)
