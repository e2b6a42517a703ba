/*
 * Gson maps one repayment-frequency option as a key/value JSON pair.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class RepaymentFrequency(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
