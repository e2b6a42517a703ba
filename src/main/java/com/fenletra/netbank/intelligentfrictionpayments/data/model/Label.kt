/*
 * Pairs display text with an accessibility string; reused by the other content models, and both
 * fields are nullable.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("text") val text: String?,
    @SerializedName("accessibility") val accessibility: String?
)
