/*
 * Gson model of the response header: a title, a description and an Action, each possibly null.
 */
package com.fenletra.creditcard.appstatustracker.data.model

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("action") val action: Action?,
)
