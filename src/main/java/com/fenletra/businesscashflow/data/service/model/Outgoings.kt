/*
 * Wraps one nullable MoneyCurrency read from the JSON key total, the same shape as Incomings.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class Outgoings (
    @field:SerializedName("total") val total: MoneyCurrency?,
)
