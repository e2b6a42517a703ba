/*
 * One key and value string pair, either of which may be null.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class Details(
    @field:SerializedName("key") val key: String?,
    @field:SerializedName("value") val value: String?
)
