package com.fenletra.billsense.business.model

/**
 * Data class to represent bill information.
 */
public data class ManualBill(
    val billName: String? = null,
    var billFrequency: String? = null,
    val billAmount: String? = null,
    val billPaymentDate: String? = null,
    val paymentEndDate: String? = null,
    var billAccountNumber: String? = null
)
