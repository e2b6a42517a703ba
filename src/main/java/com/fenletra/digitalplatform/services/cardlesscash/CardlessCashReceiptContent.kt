/*
 * Holds receipt content decoded by Gson, where the JSON "body" array becomes instructions; any
 * field may be null.
 */
package com.fenletra.digitalplatform.services.cardlesscash

import com.google.gson.annotations.SerializedName

data class CardlessCashReceiptContent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val instructions: List<String>?,
    @SerializedName("buttonLabel")
    val buttonLabel: String?,
    @SerializedName("iconImagePath")
    val iconImagePath: String?,
)
