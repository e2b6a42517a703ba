/*
 * Gson model for a spend-limit tooltip; both strings are nullable, so missing JSON keys leave them
 * null.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendLimitToolTipDescription(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("description")
    val description: String?
)
