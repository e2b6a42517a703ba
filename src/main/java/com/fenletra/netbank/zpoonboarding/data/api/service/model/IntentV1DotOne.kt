/*
 * Wraps a nullable list of Intent entries read from the "items" key.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class IntentV1DotOne(
    @field:SerializedName("items")
    val items: List<Intent>?,
)
