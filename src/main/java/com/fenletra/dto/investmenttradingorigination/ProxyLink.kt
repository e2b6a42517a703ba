/*
 * Gson fills three nullable deep-link strings, read from JSON keys that differ from the property
 * names.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class ProxyLink(
    @SerializedName("EQDDPKT")
    val pocketDeeplinkLink: String?,
    @SerializedName("EQCDIA")
    val domesticDeepLink: String?,
    @SerializedName("FMS-B1")
    val everydayInvestingDeepLink: String?
)
