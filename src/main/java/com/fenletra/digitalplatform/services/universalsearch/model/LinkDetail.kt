/*
 * Describes one link from JSON by its href, media type, operation and relation.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * Each property's name matches its JSON key except mediaType, which maps to media_type.
 */
data class LinkDetail(

    @SerializedName("href")
    val href: String?,

    @SerializedName("media_type")
    val mediaType: String?,

    @SerializedName("operation")
    val operation: String?,

    @SerializedName("rel")
    val rel: String?
)
