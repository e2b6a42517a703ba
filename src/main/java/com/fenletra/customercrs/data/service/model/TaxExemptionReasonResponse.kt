/*
 * Gson reads a code and a description from JSON, each null when its key is missing.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class TaxExemptionReasonResponse(

    @SerializedName("code")
    val code: String?,

    @SerializedName("description")
    val description: String?,
)
