package com.fenletra.netbank.data.services.payments.dto.linkedtranfer

import json.JsonFieldName

import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule

/**
 * Same fields as LinkedTransferValidatePaymentRequest plus signature; accounts are identified only
 * by number hash and product code, never by raw account number. All fields are nullable, so a
 * maintainer must check for null before building the request body.
 */
data class LinkedTransferProcessPaymentRequest (

    @field:JsonFieldName("signature")
    val signature: String?,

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
