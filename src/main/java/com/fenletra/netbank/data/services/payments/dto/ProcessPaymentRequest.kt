package com.fenletra.netbank.data.services.payments.dto

import Na.c_2

/**
 * Only description, longDescription and reference default to null; every other field must be
 * passed explicitly, even when null.
 */
data class ProcessPaymentRequest(
    @c_2("signature") val signature: String?,
    @c_2("paymentType") val paymentType: PaymentType?,
    @c_2("debtorAccountNumberHash") val debtorAccountNumberHash: String?,
    @c_2("creditor") val creditor: Creditor?,
    @c_2("amount") val amount: Amount?,
    @c_2("description") val description: String? = null,
    @c_2("longDescription") val longDescription: String? = null,
    @c_2("reference") val reference: String? = null,
    @c_2("schedule") val schedule: Schedule?,
) {

}
