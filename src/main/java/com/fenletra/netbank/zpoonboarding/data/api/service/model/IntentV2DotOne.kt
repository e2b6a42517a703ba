/*
 * Same shape as IntentV1DotOne: a nullable "items" list of Intent entries.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class IntentV2DotOne(
    @field:SerializedName("items")
    val items: List<Intent>?,
)
