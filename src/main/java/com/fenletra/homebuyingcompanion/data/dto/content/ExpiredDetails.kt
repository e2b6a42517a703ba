/*
 * Holds a title, a value and two expiry messages, read by Gson from JSON keys of the same names.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ExpiredDetails(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("expiringTodayMessage")
    val expiringTodayMessage: String?,
    @SerializedName("expiringMessage")
    val expiringMessage: String?,
)
