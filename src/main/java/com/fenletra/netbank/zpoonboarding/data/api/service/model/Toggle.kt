/*
 * Gson model with an optional title and key, both defaulting to null.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class Toggle(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("key")
    val key: String? = null,
)
