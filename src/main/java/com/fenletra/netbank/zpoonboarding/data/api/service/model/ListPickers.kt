/*
 * Gson-mapped picker with a label, helper text and the option strings to choose from, each
 * defaulting to null.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class ListPickers(
    @SerializedName("label") val label: String? = null,
    @SerializedName("helperText") val helperText: String? = null,
    @SerializedName("options") val options: List<String>? = null,
)
