/*
 * Gson model of one entry in a Stage's categories list: title, description, accessibility
 * description, status, status text and an optional Action, all nullable.
 */
package com.fenletra.creditcard.appstatustracker.data.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("accessibilityDescription") val accessibilityDescription: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusText") val statusText: String?,
    @SerializedName("action") val action: Action?,
)
