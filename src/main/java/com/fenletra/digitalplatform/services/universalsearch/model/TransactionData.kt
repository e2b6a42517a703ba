package com.fenletra.digitalplatform.services.universalsearch.model

import serialization.JsonFieldName

/**
 * Transaction fields as exchanged in JSON; all nullable. amount holds the numeric value while
 * amountStr carries a separate string form under its own key, so the two are independent fields.
 */
data class TransactionData (
    @JsonFieldName("date")
    val date: String?,
    @JsonFieldName("amount")
    val amount: Double?,
    @JsonFieldName("amount_str")
    val amountStr: String?,
    @JsonFieldName("currency")
    val currency: String?,
    @JsonFieldName("status")
    val status: String?,
    @JsonFieldName("category")
    val category: String?,
    @JsonFieldName("arrangement")
    val arrangement: String?,
    @JsonFieldName("product_family")
    val productFamily: String?,
    @JsonFieldName("account_masked")
    val accountMasked: String?,
    @JsonFieldName("account_name")
    val accountName: String?
)
