/*
 * Gson maps one key/value JSON pair here; its var fields can be reassigned after parsing.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class RatingResponse(
    @SerializedName("key")
    var key: String?,
    @SerializedName("value")
    var value: String?
)
