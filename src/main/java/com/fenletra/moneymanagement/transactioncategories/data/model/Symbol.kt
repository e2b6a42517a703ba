/*
 * Gson model of an image reference: a key plus optional light and dark theme image URLs.
 */
package com.fenletra.moneymanagement.transactioncategories.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The null default matters only to Kotlin callers; Gson leaves an absent description null either
 * way.
 */
@Keep
data class Symbol(
    @SerializedName("key") val key: String,
    @SerializedName("lightImageUrl") val lightImageUrl: String?,
    @SerializedName("darkImageUrl") val darkImageUrl: String?,
    @SerializedName("contentDescription") val contentDescription: String? = null,
)
