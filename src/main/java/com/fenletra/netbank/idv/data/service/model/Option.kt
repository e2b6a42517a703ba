/*
 * Holds a key and a display name from JSON, and either one may be null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("key")
    val key: String?,
    @SerializedName("displayName")
    val displayName: String?,
)
