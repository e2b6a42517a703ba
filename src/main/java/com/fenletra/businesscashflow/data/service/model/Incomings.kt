/*
 * Wraps one nullable MoneyCurrency read from the JSON key total.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class Incomings (
    @field:SerializedName("total") val total: MoneyCurrency?,
)
