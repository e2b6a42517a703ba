/*
 * Gson model for the JSON keys label, url and analyticsLabel; any absent key leaves that field
 * null.
 */
package com.fenletra.creditcard.appstatustracker.data.model

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("analyticsLabel") val analyticsLabel: String?,
)
