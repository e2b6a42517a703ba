/*
 * Gson model for a consent button's title, action URL, submit type and accessibility label, each
 * null when absent from the JSON.
 */
package com.fenletra.partnerships.data.service.digitalplatform

import com.google.gson.annotations.SerializedName

data class ConsentButton(
    @SerializedName("title") val title: String?,
    @SerializedName("actionUrl") val actionUrl: String?,
    @SerializedName("submitType") val submitType: String?,
    @SerializedName("accessibilityLabel") val accessibilityLabel: String?
)
