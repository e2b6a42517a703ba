/*
 * Gson model of one stages entry: title, status, status text and a nested Category list, any of
 * them possibly null.
 */
package com.fenletra.creditcard.appstatustracker.data.model

import com.google.gson.annotations.SerializedName

data class Stage(
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusText") val statusText: String?,
    @SerializedName("categories") val categories: List<Category>?,
)
