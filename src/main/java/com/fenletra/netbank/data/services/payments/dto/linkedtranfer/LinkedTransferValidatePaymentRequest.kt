package com.fenletra.netbank.data.services.payments.dto.linkedtranfer

import json.JsonFieldName

import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule

/**
 * Carries no signature, unlike the process request; every field is nullable, including amount and
 * both account hashes.
 */
data class LinkedTransferValidatePaymentRequest(

    @field:JsonFieldName("debtorProductCode")
    val debtorProductCode: String?,

    @field:JsonFieldName("debtorAccountNumberHash")
    val debtorAccountNumberHash: String?,

    @field:JsonFieldName("creditorAccountNumberHash")
    val creditorAccountNumberHash: String?,

    @field:JsonFieldName("creditorProductCode")
    val creditorProductCode: String?,

    @field:JsonFieldName("paymentType")
    val paymentType: PaymentType?,

    @field:JsonFieldName("amount")
    val amount: Amount?,

    @field:JsonFieldName("description")
    val description: String?,

    @field:JsonFieldName("schedule")
    val schedule: Schedule?
)
