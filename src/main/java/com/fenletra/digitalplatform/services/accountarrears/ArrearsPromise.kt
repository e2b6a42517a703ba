package com.fenletra.digitalplatform.services.accountarrears

import json.JsonFieldName

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Due date and due days are kept as the strings the server sends, with no parsing here.
 */
data class ArrearsPromise(

    @JsonFieldName("promisedAmount") val promisedAmount: CurrencyAmount,
    @JsonFieldName("dueDate") val dueDate: String,
    @JsonFieldName("dueDays") val dueDays: String
)
