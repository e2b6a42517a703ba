package com.fenletra.netbank.data.services.payments.dto.bpay

import Na.c_2
import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule

/**
 * Adds "signature" to the fields of the validate request; all fields are nullable, so any of them
 * may be null.
 */
data class BpayProcessPaymentRequest(
    @c_2("signature")
    val signature: String?,
    @c_2("paymentType")
    val paymentType: PaymentType?,
    @c_2("debtorAccountNumberHash")
    val debtorAccountNumberHash: String?,
    @c_2("creditor")
    val creditor: BpayCreditor?,
    @c_2("amount")
    val amount: Amount?,
    @c_2("description")
    val description: String?,
    @c_2("schedule")
    val schedule: Schedule?
)
