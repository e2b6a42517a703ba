/*
 * Gson reads a label, helper text, a list of Option entries and an error text, and absent keys
 * stay null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class StatePicker(
    @SerializedName("label") val label: String?,
    @SerializedName("helperText") val helperText: String?,
    @SerializedName("options") val options: List<Option>?,
    @SerializedName("stateRequiredErrorText") val stateRequiredErrorText: String?
)
