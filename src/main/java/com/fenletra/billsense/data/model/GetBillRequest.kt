package com.fenletra.billsense.data.model

import json.JsonFieldName

/**
 * Every field is nullable, so any of them may be sent as null.
 */
data class GetBillRequest(
    @JsonFieldName("accountIdentifierOrg")
    val accountIdentifierOrg: String?,
    @JsonFieldName("billSequenceNo")
    val billSequenceNo: Int?,
    @JsonFieldName("billerId")
    val billerId: String?,
    @JsonFieldName("bPayCustomerNo")
    val bPayCustomerNumber: String?,
    @JsonFieldName("cardNumber")
    val cardNumber: String?,
    @JsonFieldName("paymentSystem")
    val paymentSystem: String?,
)
