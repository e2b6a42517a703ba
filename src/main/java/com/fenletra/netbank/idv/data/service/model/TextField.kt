/*
 * Gson reads a label and help text, and absent keys stay null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class TextField(
    @SerializedName("label") val label: String?,
    @SerializedName("helpText") val helpText: String?
)
