/*
 * Maps a JSON object's key, value and analyticsTag entries, leaving any absent entry null.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class HyperLink(
    @field:SerializedName("key")
    val key: String?,
    @field:SerializedName("value")
    val value: String?,
    @field:SerializedName("analyticsTag")
    val analyticsTag: String?,
)
