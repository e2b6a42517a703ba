/*
 * Gson model of a promise to pay: a CurrencyAmount plus due date and due days, both kept as raw
 * strings.
 */
package com.fenletra.digitalplatform.services.accountarrears

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

data class ArrearsPromise(

    @SerializedName("promisedAmount") val promisedAmount: CurrencyAmount,
    @SerializedName("dueDate") val dueDate: String,
    @SerializedName("dueDays") val dueDays: String
)
