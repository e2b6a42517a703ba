/*
 * Uses the same JSON keys as TextField, and Gson leaves any absent key null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class TextFields(
    @SerializedName("label") val label: String?,
    @SerializedName("helpText") val helpText: String?
)
