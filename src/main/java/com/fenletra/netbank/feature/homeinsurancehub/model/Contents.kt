/*
 * Titled group of ContentItem entries within the content tree.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No defaults, so both values must be passed.
 */
data class Contents(
    @SerializedName("title")
    val title: String?,
    @SerializedName("contentItems")
    val contentItems: List<ContentItem>?
) : Serializable {}
