/*
 * Gson reads the JSON key "tiledOptions" into the property options, and heading may be null.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class TiledOptionsGroup(
    @SerializedName("heading")
    val heading: String?,

    @SerializedName("tiledOptions")
    val options: List<IntentOptions>?,
)
