/*
 * Holds an optional link and title that Gson reads from JSON.
 */
package com.fenletra.transactions.details.data.model

import com.google.gson.annotations.SerializedName

data class MoreInfo(
    @SerializedName("link") val link: String?,
    @SerializedName("title") val title: String?,
)
