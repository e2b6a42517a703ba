/*
 * Holds one SurePay transaction: its amount, date, age in days and an ACTIVE or ELIGIBLE status.
 */
package com.fenletra.surepay.business.api.model

import java.time.LocalDate

data class SurePayTransactionDomain(
    val transactionId: String,
    val description: String,
    val amount: Double,
    val date: LocalDate,
    val numberOfDaysAgo: Int,
    val status: SurePayStatus
) {
    enum class SurePayStatus {
        ACTIVE, ELIGIBLE
    }
}
