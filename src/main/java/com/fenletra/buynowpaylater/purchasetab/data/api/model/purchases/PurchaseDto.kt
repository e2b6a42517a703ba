package com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases

import serialization.JsonFieldName

/**
 * Only body, lateFeeLabel and category default to null; the other fields must still be passed,
 * though any may hold null.
 */
data class PurchaseDto(

    @JsonFieldName("transactionId")
    val transactionId: String?,

    @JsonFieldName("header")
    val header: String?,

    @JsonFieldName("body")
    val body: String? = null,

    @JsonFieldName("lateFeeLabel")
    val lateFeeLabel: String? = null,

    @JsonFieldName("timeStamp")
    val timeStamp: String?,

    @JsonFieldName("dateDescription")
    val dateDescription: String?,

    @JsonFieldName("category")
    val category: String? = null,

    @JsonFieldName("amount")
    val amount: Double?,

)
