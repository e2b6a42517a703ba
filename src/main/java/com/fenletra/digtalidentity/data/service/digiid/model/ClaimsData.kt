/*
 * Holds one string key-value pair. Both values default to null, which gives a no-argument
 * constructor.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class ClaimsData(
    @field:SerializedName("key")
    val key: String? = null,
    @field:SerializedName("value")
    val value: String? = null
)
