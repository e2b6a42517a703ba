/*
 * Gson model of one analytics context key/value pair, both nullable.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class AnalyticsContextData(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
