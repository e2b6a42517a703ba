/*
 * Node of a recursive content tree: a ContentItem holds Contents, which hold more ContentItems.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isDisclaimer has no SerializedName and is a var, so it can be set after parsing, unlike the
 * read-only fields.
 */
data class ContentItem(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("subLabel")
    val subLabel: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("subValue")
    val subValue: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("contents")
    val contents: List<Contents>? = null,
    var isDisclaimer: Boolean = false,
): Serializable {}
